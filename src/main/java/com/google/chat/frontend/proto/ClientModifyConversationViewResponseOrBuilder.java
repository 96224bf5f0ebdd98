package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientModifyConversationViewResponse and its builder. */
public interface ClientModifyConversationViewResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
