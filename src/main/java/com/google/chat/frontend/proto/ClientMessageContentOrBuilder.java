package com.google.chat.frontend.proto;

/** Read access to Client$ClientMessageContent. */
public interface ClientMessageContentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
