package com.google.chat.frontend.proto;

/** Read access to Client$ClientEventNotification. */
public interface ClientEventNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
