package com.google.chat.frontend.proto;

/** Read access to Client$ClientGetConversationRequest. */
public interface GetConversationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
