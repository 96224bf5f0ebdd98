package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientGetEntityByIdResponse and its builder. */
public interface GetEntityByIdResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
