package com.google.chat.frontend.proto;

/** Read access to Client$ClientBlockStateChange. */
public interface ClientBlockStateChangeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
