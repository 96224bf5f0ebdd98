package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetActiveClientResponse. */
public interface ClientSetActiveClientResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
