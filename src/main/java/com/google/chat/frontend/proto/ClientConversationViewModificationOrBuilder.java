package com.google.chat.frontend.proto;

/** Read access to Client$ClientConversationViewModification. */
public interface ClientConversationViewModificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
