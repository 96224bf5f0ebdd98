package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientModifyConversationViewRequest and its builder. */
public interface ClientModifyConversationViewRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
