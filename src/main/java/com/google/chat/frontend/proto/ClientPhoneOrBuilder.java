package com.google.chat.frontend.proto;

/** Read access to Client$ClientPhone. */
public interface ClientPhoneOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
