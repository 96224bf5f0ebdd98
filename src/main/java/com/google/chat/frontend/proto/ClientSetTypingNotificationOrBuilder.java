package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetTypingNotification. */
public interface ClientSetTypingNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
