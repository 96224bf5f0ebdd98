/*
 * Fetches one conversation with its metadata and, when includeEvents is set, up to maxEvents of
 * its events, posting to conversations/getconversation. The continuation timestamp pages
 * backwards: 0 starts from the newest events, and another value asks for those older than it.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientConversationSpec;
import com.google.chat.frontend.proto.Client$ClientEventContinuationToken;
import com.google.chat.frontend.proto.Client$ClientGetConversationRequest;

/**
 * Gets a conversation, and its events older than the continuation timestamp (0: the newest).
 */
public class ServerRequest$GetConversationRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String conversationId;
    public final boolean includeEvents;
    /**
     * Always wrapped in a continuation token, even when it is 0.
     */
    public final long continuationEventTimestamp;
    /**
     * Sent as the max events per conversation, even when includeEvents is false.
     */
    public final int maxEvents;

    public ServerRequest$GetConversationRequest(String conversationId, boolean includeEvents, long continuationEventTimestamp, int maxEvents) {
        this.conversationId = conversationId;
        this.includeEvents = includeEvents;
        this.continuationEventTimestamp = continuationEventTimestamp;
        this.maxEvents = maxEvents;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        // Conversation metadata is requested whatever includeEvents says.
        return Client$ClientGetConversationRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setConversationSpec(Client$ClientConversationSpec.newBuilder()
                        .setConversationId(Client$ClientConversationId.newBuilder()
                                .setId(conversationId).build()).build())
                .setIncludeConversationMetadata(true)
                .setIncludeEvents(includeEvents)
                .setEventContinuationToken(Client$ClientEventContinuationToken.newBuilder()
                        .setEventTimestamp(continuationEventTimestamp).build())
                .setMaxEventsPerConversation(maxEvents)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/getconversation";
    }
}
