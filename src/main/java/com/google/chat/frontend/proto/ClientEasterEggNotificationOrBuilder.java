package com.google.chat.frontend.proto;

/** Read access to Client$ClientEasterEggNotification. */
public interface ClientEasterEggNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
