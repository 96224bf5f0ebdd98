package com.google.chat.frontend.proto;

/** Read access to Client$ClientGetConversationResponse. */
public interface GetConversationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
