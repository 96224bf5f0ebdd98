package com.google.chat.frontend.proto;

/** Read access to Client$ClientStateUpdateHeader. */
public interface ClientStateUpdateHeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
