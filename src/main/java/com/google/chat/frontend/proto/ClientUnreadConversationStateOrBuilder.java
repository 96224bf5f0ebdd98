package com.google.chat.frontend.proto;

/** Read access to Client$ClientUnreadConversationState. */
public interface ClientUnreadConversationStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
