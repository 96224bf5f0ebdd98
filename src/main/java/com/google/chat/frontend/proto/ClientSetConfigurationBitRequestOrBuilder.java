package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetConfigurationBitRequest and its builder. */
public interface ClientSetConfigurationBitRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
