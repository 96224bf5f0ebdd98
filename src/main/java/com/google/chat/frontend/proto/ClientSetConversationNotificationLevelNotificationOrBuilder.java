package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetConversationNotificationLevelNotification. */
public interface ClientSetConversationNotificationLevelNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
