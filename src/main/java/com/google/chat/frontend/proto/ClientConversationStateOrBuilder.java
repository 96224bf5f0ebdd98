package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientConversationState and its builder. */
public interface ClientConversationStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
