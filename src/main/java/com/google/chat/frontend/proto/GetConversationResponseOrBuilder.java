package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientGetConversationResponse and its builder. */
public interface GetConversationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
