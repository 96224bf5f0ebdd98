/*
 * Wraps the answer to syncing recent conversations. It keeps the sync timestamp, the state of each
 * conversation returned, and the continuation end timestamp the message gives.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSyncRecentConversationsResponse;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;

/**
 * Answer to SyncRecentConversationsRequest: the recent conversations with their latest events.
 */
public class ServerResponse$SyncRecentConversationsResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final long syncTimestamp;
    public final ArrayList<ConversationState> conversationStates;
    public final long continuationEndTimestamp;

    public ServerResponse$SyncRecentConversationsResponse(Client$ClientSyncRecentConversationsResponse message) {
        super(message.getResponseHeader(), 0L);
        syncTimestamp = message.getSyncTimestamp();
        // Parsed the same way as the all-new-events sync, with the same true flag, and copied into
        // an ArrayList to keep it Serializable.
        conversationStates = new ArrayList<ConversationState>(
                ConversationState.parseClientConversationStateList(
                        message.getConversationStateList(), true));
        // Copied as the message gives it; this is 0 when unset, as for any protobuf int64.
        continuationEndTimestamp = message.getContinuationEndTimestamp();
    }

    public ServerResponse$SyncRecentConversationsResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientSyncRecentConversationsResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
