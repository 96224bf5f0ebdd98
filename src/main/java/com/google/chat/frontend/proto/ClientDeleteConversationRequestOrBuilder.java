package com.google.chat.frontend.proto;

/** Read access to Client$ClientDeleteConversationRequest. */
public interface ClientDeleteConversationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
