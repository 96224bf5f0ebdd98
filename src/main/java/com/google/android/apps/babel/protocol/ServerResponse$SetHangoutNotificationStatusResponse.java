/*
 * Wraps the answer to a hangout notification status change. It is decoded as a presence response,
 * and only that response's header is kept.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSetPresenceResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to SetHangoutNotificationStatusRequest (the server answers with a bare response header).
 */
public class ServerResponse$SetHangoutNotificationStatusResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$SetHangoutNotificationStatusResponse(Client$ClientSetPresenceResponse message) {
        super(message.getResponseHeader(), 0L);
    }

    public ServerResponse$SetHangoutNotificationStatusResponse(byte[] bytes) throws InvalidProtocolBufferException {
        // The bytes must decode as a presence response message; other bytes throw
        // InvalidProtocolBufferException.
        this(Client$ClientSetPresenceResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
