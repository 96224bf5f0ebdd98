package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientLocalConversationState and its builder. */
public interface ClientLocalConversationStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
