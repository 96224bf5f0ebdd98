package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientEvent and its builder. */
public interface ClientEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
