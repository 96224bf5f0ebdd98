package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetActiveClientRequest and its builder. */
public interface ClientSetActiveClientRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
