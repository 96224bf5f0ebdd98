package com.google.chat.frontend.proto;

/** Read access to Client$ClientRenameConversationRequest. */
public interface ClientRenameConversationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
