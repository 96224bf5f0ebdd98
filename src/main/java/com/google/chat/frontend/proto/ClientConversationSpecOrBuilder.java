package com.google.chat.frontend.proto;

/** Read access to Client$ClientConversationSpec. */
public interface ClientConversationSpecOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
