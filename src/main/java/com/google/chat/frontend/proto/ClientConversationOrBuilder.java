package com.google.chat.frontend.proto;

/** Read access to Client$ClientConversation. */
public interface ClientConversationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
