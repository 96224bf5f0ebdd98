package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetConfigurationBitRequest. */
public interface ClientSetConfigurationBitRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
