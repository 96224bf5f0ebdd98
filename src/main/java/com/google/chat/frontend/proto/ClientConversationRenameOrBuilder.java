package com.google.chat.frontend.proto;

/** Read access to Client$ClientConversationRename. */
public interface ClientConversationRenameOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
