package com.google.chat.frontend.proto;

/** Read access to Client$ClientStartPhoneNumberVerificationResponse. */
public interface ClientStartPhoneNumberVerificationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
