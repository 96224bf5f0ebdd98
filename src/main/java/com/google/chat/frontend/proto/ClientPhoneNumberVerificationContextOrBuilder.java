package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientPhoneNumberVerificationContext and its builder. */
public interface ClientPhoneNumberVerificationContextOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
