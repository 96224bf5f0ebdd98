package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientWatermarkNotification and its builder. */
public interface ClientWatermarkNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
