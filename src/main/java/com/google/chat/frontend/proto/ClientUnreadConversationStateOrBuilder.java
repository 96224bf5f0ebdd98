package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientUnreadConversationState and its builder. */
public interface ClientUnreadConversationStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
