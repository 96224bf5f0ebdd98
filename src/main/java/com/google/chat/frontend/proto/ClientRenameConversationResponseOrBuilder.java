package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientRenameConversationResponse and its builder. */
public interface ClientRenameConversationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
