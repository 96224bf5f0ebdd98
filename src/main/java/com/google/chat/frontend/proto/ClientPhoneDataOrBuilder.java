package com.google.chat.frontend.proto;

/** Read access to Client$ClientPhoneData. */
public interface ClientPhoneDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
