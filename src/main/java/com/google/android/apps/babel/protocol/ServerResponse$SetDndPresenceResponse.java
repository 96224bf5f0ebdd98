/*
 * Wraps the answer to a do-not-disturb presence change, keeping only what the base class reads
 * from the message's response header.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSetPresenceResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to SetDndPresenceRequest.
 */
public class ServerResponse$SetDndPresenceResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$SetDndPresenceResponse(Client$ClientSetPresenceResponse message) {
        // With 0 passed, backoffmillis is the header's backoff when that is above 0, and 0
        // otherwise.
        super(message.getResponseHeader(), 0L);
    }

    public ServerResponse$SetDndPresenceResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientSetPresenceResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
