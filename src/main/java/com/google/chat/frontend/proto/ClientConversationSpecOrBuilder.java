package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientConversationSpec and its builder. */
public interface ClientConversationSpecOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
