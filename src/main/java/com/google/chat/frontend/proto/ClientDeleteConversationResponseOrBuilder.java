package com.google.chat.frontend.proto;

/** Read access to Client$ClientDeleteConversationResponse. */
public interface ClientDeleteConversationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
