package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientRegisterDeviceRequest and its builder. */
public interface RegisterDeviceRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
