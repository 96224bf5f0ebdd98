package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientClientInstrumentationInfo and its builder. */
public interface ClientInstrumentationInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
