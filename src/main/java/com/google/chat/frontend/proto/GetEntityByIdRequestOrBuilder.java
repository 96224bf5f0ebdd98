package com.google.chat.frontend.proto;

/** Read access to Client$ClientGetEntityByIdRequest. */
public interface GetEntityByIdRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
