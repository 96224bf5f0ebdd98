package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientDeleteConversationRequest and its builder. */
public interface ClientDeleteConversationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
