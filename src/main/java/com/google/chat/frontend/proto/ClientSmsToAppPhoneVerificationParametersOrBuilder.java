package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters and its builder. */
public interface ClientSmsToAppPhoneVerificationParametersOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
