package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientGetConversationRequest and its builder. */
public interface GetConversationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
