package com.google.chat.frontend.proto;

/** Read access to Client$ClientRegisterDeviceResponse. */
public interface ClientRegisterDeviceResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
