/*
 * Wraps the answer to a typing indicator change; only the response header's status, error text and
 * backoff are kept.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSetTypingResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to SetTypingRequest.
 */
public class ServerResponse$SetTypingResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$SetTypingResponse(Client$ClientSetTypingResponse message) {
        // No local backoff is supplied, so only a positive backoff from the server takes effect.
        super(message.getResponseHeader(), 0L);
    }

    public ServerResponse$SetTypingResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientSetTypingResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
