package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientFinishPhoneNumberVerificationResponse and its builder. */
public interface ClientFinishPhoneNumberVerificationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
