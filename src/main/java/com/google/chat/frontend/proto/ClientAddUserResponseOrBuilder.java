package com.google.chat.frontend.proto;

/** Read access to Client$ClientAddUserResponse. */
public interface ClientAddUserResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
