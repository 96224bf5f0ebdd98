package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientEntity and its builder. */
public interface ClientEntityOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
