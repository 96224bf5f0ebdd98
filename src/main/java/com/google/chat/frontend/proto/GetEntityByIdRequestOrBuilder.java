package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientGetEntityByIdRequest and its builder. */
public interface GetEntityByIdRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
