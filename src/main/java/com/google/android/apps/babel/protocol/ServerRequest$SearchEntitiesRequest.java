/*
 * Builds a contact search body from the query text and from whether availability should come back
 * with each match.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSearchEntitiesRequest;

/**
 * Searches the contacts known to the server.
 */
public class ServerRequest$SearchEntitiesRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String query;
    public final boolean includeAvailability;

    public ServerRequest$SearchEntitiesRequest(String query, boolean includeAvailability) {
        this.query = query;
        this.includeAvailability = includeAvailability;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientSearchEntitiesRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setQuery(query)
                .setMaxCount(20)
                .setIncludeAvailability(includeAvailability)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "contacts/searchentities";
    }
}
