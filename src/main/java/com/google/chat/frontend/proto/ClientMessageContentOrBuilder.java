package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientMessageContent and its builder. */
public interface ClientMessageContentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
