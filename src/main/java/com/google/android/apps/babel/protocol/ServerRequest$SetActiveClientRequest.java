/*
 * Builds the body that marks this client active or inactive, passing the flag, the full JID and
 * the timeout straight into the protocol request.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSetActiveClientRequest;

/**
 * Tells the server whether this device is the active client.
 */
public class ServerRequest$SetActiveClientRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final boolean isActive;
    public final String fullJid;
    public final int timeoutSecs;

    public ServerRequest$SetActiveClientRequest(boolean isActive, String fullJid, int timeoutSecs) {
        this.isActive = isActive;
        this.fullJid = fullJid;
        this.timeoutSecs = timeoutSecs;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientSetActiveClientRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setIsActive(isActive)
                .setFullJid(fullJid)
                .setTimeoutSecs(timeoutSecs)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "clients/setactiveclient";
    }
}
