package com.google.chat.frontend.proto;

/** Read access to Client$ClientSyncRecentConversationsResponse. */
public interface ClientSyncRecentConversationsResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
