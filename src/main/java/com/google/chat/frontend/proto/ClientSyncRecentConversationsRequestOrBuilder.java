package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSyncRecentConversationsRequest and its builder. */
public interface ClientSyncRecentConversationsRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
