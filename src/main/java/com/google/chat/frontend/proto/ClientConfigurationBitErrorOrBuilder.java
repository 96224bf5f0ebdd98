package com.google.chat.frontend.proto;

/** Read access to Client$ClientConfigurationBitError. */
public interface ClientConfigurationBitErrorOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
