/*
 * Sends a self-info request carrying only the standard header to contacts/getselfinfo; on the wire
 * it is the same message GetSelfInfoRequest builds, and only the request type differs.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientGetSelfInfoRequest;

/**
 * Gets the do-not-disturb state from the self info.
 */
public class ServerRequest$GetDndSelfInfoRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;

    public ServerRequest$GetDndSelfInfoRequest() {
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientGetSelfInfoRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "contacts/getselfinfo";
    }
}
