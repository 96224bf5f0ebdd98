package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientConversationViewModification and its builder. */
public interface ClientConversationViewModificationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
