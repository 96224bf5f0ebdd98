package com.google.chat.frontend.proto;

/** Read access to Client$ClientFinishPhoneNumberVerificationRequest. */
public interface ClientFinishPhoneNumberVerificationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
