package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientStartPhoneNumberVerificationResponse and its builder. */
public interface ClientStartPhoneNumberVerificationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
