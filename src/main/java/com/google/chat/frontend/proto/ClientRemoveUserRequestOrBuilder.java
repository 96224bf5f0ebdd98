package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientRemoveUserRequest and its builder. */
public interface ClientRemoveUserRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
