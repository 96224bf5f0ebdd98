package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetConfigurationBitResponse. */
public interface ClientSetConfigurationBitResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
