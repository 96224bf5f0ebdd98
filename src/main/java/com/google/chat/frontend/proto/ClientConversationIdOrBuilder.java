package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientConversationId and its builder. */
public interface ClientConversationIdOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
