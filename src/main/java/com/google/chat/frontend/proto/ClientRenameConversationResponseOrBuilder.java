package com.google.chat.frontend.proto;

/** Read access to Client$ClientRenameConversationResponse. */
public interface ClientRenameConversationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
