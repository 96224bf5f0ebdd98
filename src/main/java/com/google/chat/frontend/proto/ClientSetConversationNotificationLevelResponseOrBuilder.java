package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetConversationNotificationLevelResponse. */
public interface ClientSetConversationNotificationLevelResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
