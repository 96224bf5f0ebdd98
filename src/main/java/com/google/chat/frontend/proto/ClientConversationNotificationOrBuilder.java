package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientConversationNotification and its builder. */
public interface ClientConversationNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
