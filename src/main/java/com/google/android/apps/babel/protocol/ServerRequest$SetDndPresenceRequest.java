/*
 * Builds a presence update that switches do-not-disturb on or off and gives the seconds left until
 * it expires.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientDndSetting;
import com.google.chat.frontend.proto.Client$ClientSetPresenceRequest;

/**
 * Sets do-not-disturb until the expiration (a time in microseconds; 0 turns it off).
 */
public class ServerRequest$SetDndPresenceRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final long expiration;

    public ServerRequest$SetDndPresenceRequest(long expiration) {
        this.expiration = expiration;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientSetPresenceRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setDndSetting(Client$ClientDndSetting.newBuilder()
                        .setDoNotDisturb(expiration > 0)
                        .setTimeoutSecs(Math.max(0L,
                                (expiration - System.currentTimeMillis() * 1000L) / 1000000L)).build())
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "presence/setpresence";
    }
}
