package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientUpdateWatermarkRequest and its builder. */
public interface ClientUpdateWatermarkRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
