package com.google.chat.frontend.proto;

/** Read access to Client$ClientPhoneNumberVerificationContext. */
public interface ClientPhoneNumberVerificationContextOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
