package com.google.chat.frontend.proto;

/** Read access to Client$ClientStartPhoneNumberVerificationRequest. */
public interface ClientStartPhoneNumberVerificationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
