package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientDeleteConversationResponse and its builder. */
public interface ClientDeleteConversationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
