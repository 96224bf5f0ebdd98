package com.google.chat.frontend.proto;

/** Read access to Client$ClientConversationId. */
public interface ClientConversationIdOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
