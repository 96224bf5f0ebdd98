package com.google.chat.frontend.proto;

/** Read access to Client$ClientRegisterDeviceRequest. */
public interface RegisterDeviceRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
