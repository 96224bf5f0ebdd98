package com.google.chat.frontend.proto;

/** Read access to Client$ClientWatermarkNotification. */
public interface ClientWatermarkNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
