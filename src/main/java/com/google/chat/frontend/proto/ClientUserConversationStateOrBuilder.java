package com.google.chat.frontend.proto;

/** Read access to Client$ClientConversation$ClientUserConversationState. */
public interface ClientUserConversationStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
