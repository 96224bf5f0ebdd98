package com.google.chat.frontend.proto;

/** Read access to Client$ClientModifyConversationViewResponse. */
public interface ClientModifyConversationViewResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
