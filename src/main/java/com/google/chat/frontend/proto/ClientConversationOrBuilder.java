package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientConversation and its builder. */
public interface ClientConversationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
