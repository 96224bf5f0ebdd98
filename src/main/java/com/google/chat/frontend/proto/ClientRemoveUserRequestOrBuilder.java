package com.google.chat.frontend.proto;

/** Read access to Client$ClientRemoveUserRequest. */
public interface ClientRemoveUserRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
