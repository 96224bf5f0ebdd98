/*
 * Asks for the account's own info by sending a get-self-info request that carries only the
 * standard header to contacts/getselfinfo.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientGetSelfInfoRequest;

/**
 * Gets the account's own entity and settings.
 */
public class ServerRequest$GetSelfInfoRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;

    public ServerRequest$GetSelfInfoRequest() {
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
