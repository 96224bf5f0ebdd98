package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientConfigurationBitError and its builder. */
public interface ClientConfigurationBitErrorOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
