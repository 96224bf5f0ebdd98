/*
 * Builds the body that pages through recent conversations, bounded by an end timestamp, a maximum
 * number of conversations and a maximum number of events per conversation.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSyncRecentConversationsRequest;

/**
 * Gets the conversations active before the end timestamp (0: the newest).
 */
public class ServerRequest$SyncRecentConversationsRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final long endTimestamp;
    public final int maxConversations;
    public final int maxEventsPerConversation;

    public ServerRequest$SyncRecentConversationsRequest(long endTimestamp, int maxConversations, int maxEventsPerConversation) {
        this.endTimestamp = endTimestamp;
        this.maxConversations = maxConversations;
        this.maxEventsPerConversation = maxEventsPerConversation;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientSyncRecentConversationsRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setEndTimestamp(endTimestamp)
                .setMaxConversations(maxConversations)
                .setMaxEventsPerConversation(maxEventsPerConversation)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/syncrecentconversations";
    }
}
