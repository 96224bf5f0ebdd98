package com.google.chat.frontend.proto;

/** Read access to Client$ClientDeleteAction. */
public interface ClientDeleteActionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
