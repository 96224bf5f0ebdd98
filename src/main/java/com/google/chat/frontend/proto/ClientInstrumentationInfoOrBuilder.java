package com.google.chat.frontend.proto;

/** Read access to Client$ClientClientInstrumentationInfo. */
public interface ClientInstrumentationInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
