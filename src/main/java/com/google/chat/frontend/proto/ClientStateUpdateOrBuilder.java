package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientStateUpdate and its builder. */
public interface ClientStateUpdateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
