package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetConversationNotificationLevelNotification and its builder. */
public interface ClientSetConversationNotificationLevelNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
