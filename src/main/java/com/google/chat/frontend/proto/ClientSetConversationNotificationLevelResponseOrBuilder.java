package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetConversationNotificationLevelResponse and its builder. */
public interface ClientSetConversationNotificationLevelResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
