package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPhone and its builder. */
public interface ClientPhoneOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
