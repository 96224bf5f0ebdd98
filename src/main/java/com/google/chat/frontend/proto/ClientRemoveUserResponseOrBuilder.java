package com.google.chat.frontend.proto;

/** Read access to Client$ClientRemoveUserResponse. */
public interface ClientRemoveUserResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
