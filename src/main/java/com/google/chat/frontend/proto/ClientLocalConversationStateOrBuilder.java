package com.google.chat.frontend.proto;

/** Read access to Client$ClientLocalConversationState. */
public interface ClientLocalConversationStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
