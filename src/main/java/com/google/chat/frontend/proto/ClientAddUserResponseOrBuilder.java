package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientAddUserResponse and its builder. */
public interface ClientAddUserResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
