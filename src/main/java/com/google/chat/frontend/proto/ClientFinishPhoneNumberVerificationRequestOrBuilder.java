package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientFinishPhoneNumberVerificationRequest and its builder. */
public interface ClientFinishPhoneNumberVerificationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
