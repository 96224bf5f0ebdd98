package com.google.chat.frontend.proto;

/** Read access to Client$ClientSyncRecentConversationsRequest. */
public interface ClientSyncRecentConversationsRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
