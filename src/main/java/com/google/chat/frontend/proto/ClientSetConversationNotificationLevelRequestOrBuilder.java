package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetConversationNotificationLevelRequest. */
public interface ClientSetConversationNotificationLevelRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
