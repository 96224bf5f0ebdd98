/*
 * Requests up to maxCount suggested contacts, with their availability, from
 * contacts/getsuggestedentities.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientGetSuggestedEntitiesRequest;

/**
 * Gets the contacts the server suggests.
 */
public class ServerRequest$GetSuggestedEntitiesRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    /**
     * Sent unchanged as the max count; no bound is checked here, so zero or negative values go to
     * the server as they are.
     */
    public final int maxCount;

    public ServerRequest$GetSuggestedEntitiesRequest(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        // Availability is always asked for; no field turns it off.
        return Client$ClientGetSuggestedEntitiesRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setMaxCount(maxCount)
                .setIncludeAvailability(true)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "contacts/getsuggestedentities";
    }
}
