package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientConversation$ClientUserConversationState and its builder. */
public interface ClientUserConversationStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
