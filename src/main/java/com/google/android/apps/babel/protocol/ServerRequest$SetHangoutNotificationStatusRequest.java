/*
 * Builds the body that reports how the user answered a hangout ring, identified by hangoutId.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientHangoutNotificationStatus;
import com.google.chat.frontend.proto.Client$ClientSetHangoutNotificationStatusRequest;

/**
 * Answers a hangout ring: 0 accepted, 1 ignored.
 */
public class ServerRequest$SetHangoutNotificationStatusRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String hangoutId;
    public final int response;

    public ServerRequest$SetHangoutNotificationStatusRequest(String hangoutId, int response) {
        this.hangoutId = hangoutId;
        this.response = response;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientSetHangoutNotificationStatusRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setHangoutId(hangoutId)
                .setStatus(Client$ClientHangoutNotificationStatus.forNumber(response + 1))
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "hangouts/sethangoutnotificationstatus";
    }
}
