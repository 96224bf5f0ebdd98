package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientBlockStateChange and its builder. */
public interface ClientBlockStateChangeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
