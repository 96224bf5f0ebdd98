package com.google.chat.frontend.proto;

/** Read access to Client$ClientUpdateWatermarkResponse. */
public interface ClientUpdateWatermarkResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
