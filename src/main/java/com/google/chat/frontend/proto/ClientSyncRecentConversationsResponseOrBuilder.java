package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSyncRecentConversationsResponse and its builder. */
public interface ClientSyncRecentConversationsResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
