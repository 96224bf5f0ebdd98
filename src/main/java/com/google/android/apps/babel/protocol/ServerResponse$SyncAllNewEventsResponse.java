/*
 * Wraps the answer to syncing all new events: the timestamp to sync from next, the state of each
 * conversation returned, and whether the cache must be cleared and synced again. Bytes are parsed
 * with the shared extension registry, so photo extensions inside events can be read.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSyncAllNewEventsResponse;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;

/**
 * Answer to SyncAllNewEventsRequest: every conversation with new events, and the time to sync from next.
 */
public class ServerResponse$SyncAllNewEventsResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final long syncTimestamp;
    public final ArrayList<ConversationState> conversationStates;
    public final boolean clearCacheAndResync;

    public ServerResponse$SyncAllNewEventsResponse(Client$ClientSyncAllNewEventsResponse message) {
        super(message.getResponseHeader(), 0L);
        syncTimestamp = message.getSyncTimestamp();
        // The true argument is passed on to ConversationState's parser. The result is copied into
        // an ArrayList so the field stays Serializable.
        conversationStates = new ArrayList<ConversationState>(
                ConversationState.parseClientConversationStateList(
                        message.getConversationStateList(), true));
        clearCacheAndResync = message.getClearCacheAndResync();
    }

    public ServerResponse$SyncAllNewEventsResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientSyncAllNewEventsResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
