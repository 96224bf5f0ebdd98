package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetConfigurationBitResponse and its builder. */
public interface ClientSetConfigurationBitResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
