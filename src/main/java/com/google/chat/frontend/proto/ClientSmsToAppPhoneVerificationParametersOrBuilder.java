package com.google.chat.frontend.proto;

/** Read access to Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters. */
public interface ClientSmsToAppPhoneVerificationParametersOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
