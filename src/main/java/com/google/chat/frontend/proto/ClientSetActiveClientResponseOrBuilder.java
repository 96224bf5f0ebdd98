package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetActiveClientResponse and its builder. */
public interface ClientSetActiveClientResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
