package com.google.chat.frontend.proto;

/** Read access to Client$ClientConversationState. */
public interface ClientConversationStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
