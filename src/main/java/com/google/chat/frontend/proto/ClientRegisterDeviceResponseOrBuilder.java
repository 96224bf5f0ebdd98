package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientRegisterDeviceResponse and its builder. */
public interface ClientRegisterDeviceResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
