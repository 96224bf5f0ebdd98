package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPhoneData and its builder. */
public interface ClientPhoneDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
