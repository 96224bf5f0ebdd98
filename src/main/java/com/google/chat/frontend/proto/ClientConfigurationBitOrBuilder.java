package com.google.chat.frontend.proto;

/** Read access to Client$ClientConfigurationBit. */
public interface ClientConfigurationBitOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
