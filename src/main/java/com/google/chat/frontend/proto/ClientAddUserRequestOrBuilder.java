package com.google.chat.frontend.proto;

/** Read access to Client$ClientAddUserRequest. */
public interface ClientAddUserRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
