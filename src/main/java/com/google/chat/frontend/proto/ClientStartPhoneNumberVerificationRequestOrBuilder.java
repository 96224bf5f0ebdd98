package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientStartPhoneNumberVerificationRequest and its builder. */
public interface ClientStartPhoneNumberVerificationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
