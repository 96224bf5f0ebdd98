package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientConfigurationBit and its builder. */
public interface ClientConfigurationBitOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
