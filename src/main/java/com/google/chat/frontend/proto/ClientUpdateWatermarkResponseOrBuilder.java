package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientUpdateWatermarkResponse and its builder. */
public interface ClientUpdateWatermarkResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
