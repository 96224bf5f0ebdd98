package com.google.chat.frontend.proto;

/** Read access to Client$ClientFinishPhoneNumberVerificationResponse. */
public interface ClientFinishPhoneNumberVerificationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
