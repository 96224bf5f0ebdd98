package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientConversationRename and its builder. */
public interface ClientConversationRenameOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
