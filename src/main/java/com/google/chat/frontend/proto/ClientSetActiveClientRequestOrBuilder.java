package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetActiveClientRequest. */
public interface ClientSetActiveClientRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
