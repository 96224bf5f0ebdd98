package com.google.chat.frontend.proto;

/** Read access to Client$ClientStateUpdate. */
public interface ClientStateUpdateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
