package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientRenameConversationRequest and its builder. */
public interface ClientRenameConversationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
