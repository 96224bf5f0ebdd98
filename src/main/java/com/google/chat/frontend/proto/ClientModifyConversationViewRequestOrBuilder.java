package com.google.chat.frontend.proto;

/** Read access to Client$ClientModifyConversationViewRequest. */
public interface ClientModifyConversationViewRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
