package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetConversationNotificationLevelRequest and its builder. */
public interface ClientSetConversationNotificationLevelRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
