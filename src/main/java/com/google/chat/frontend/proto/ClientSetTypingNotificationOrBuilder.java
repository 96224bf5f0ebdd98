package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetTypingNotification and its builder. */
public interface ClientSetTypingNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
