package com.google.chat.frontend.proto;

/** Read access to Client$ClientConversationNotification. */
public interface ClientConversationNotificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
