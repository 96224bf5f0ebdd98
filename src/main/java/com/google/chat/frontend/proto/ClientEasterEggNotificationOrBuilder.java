package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientEasterEggNotification and its builder. */
public interface ClientEasterEggNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
