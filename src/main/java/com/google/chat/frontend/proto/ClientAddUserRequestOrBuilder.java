package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientAddUserRequest and its builder. */
public interface ClientAddUserRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
