package com.google.chat.frontend.proto;

/** Read access to Client$ClientGetEntityByIdResponse. */
public interface GetEntityByIdResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
