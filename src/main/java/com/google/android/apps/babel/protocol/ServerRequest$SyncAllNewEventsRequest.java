/*
 * Builds the body that asks for every event after a given sync timestamp, capped by a maximum
 * response size in bytes.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSyncAllNewEventsRequest;

/**
 * Gets every event newer than the last sync.
 */
public class ServerRequest$SyncAllNewEventsRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final long lastSyncTimestamp;
    public final int maxResponseSizeBytes;

    public ServerRequest$SyncAllNewEventsRequest(long lastSyncTimestamp, int maxResponseSizeBytes) {
        this.lastSyncTimestamp = lastSyncTimestamp;
        this.maxResponseSizeBytes = maxResponseSizeBytes;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientSyncAllNewEventsRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setLastSyncTimestamp(lastSyncTimestamp)
                .setMaxResponseSizeBytes(maxResponseSizeBytes)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/syncallnewevents";
    }
}
