package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientRemoveUserResponse and its builder. */
public interface ClientRemoveUserResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
