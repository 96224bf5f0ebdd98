/*
 * Moves one conversation between views by sending its id, the target view and the last event
 * timestamp to conversations/modifyconversationview.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientConversationView;
import com.google.chat.frontend.proto.Client$ClientModifyConversationViewRequest;

/**
 * Moves a conversation to the archive (view 2) or back to the inbox (view 1).
 */
public class ServerRequest$ArchiveConversationRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String conversationId;
    public final long lastEventTimestamp;
    /**
     * The view's wire number, passed to ClientConversationView.forNumber when the message is
     * built; 1 is the inbox and 2 the archive.
     */
    public final int newView;

    public ServerRequest$ArchiveConversationRequest(String conversationId, long lastEventTimestamp,
            int newView) {
        this.conversationId = conversationId;
        this.lastEventTimestamp = lastEventTimestamp;
        this.newView = newView;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        // The header is made from the clientId and retryCount passed in, so each retry builds a
        // fresh message carrying its own count.
        return Client$ClientModifyConversationViewRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                .setNewView(Client$ClientConversationView.forNumber(newView))
                .setLastEventTimestamp(lastEventTimestamp)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/modifyconversationview";
    }
}
