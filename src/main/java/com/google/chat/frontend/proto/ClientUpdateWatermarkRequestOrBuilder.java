package com.google.chat.frontend.proto;

/** Read access to Client$ClientUpdateWatermarkRequest. */
public interface ClientUpdateWatermarkRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
