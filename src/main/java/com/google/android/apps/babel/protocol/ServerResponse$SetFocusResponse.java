/*
 * Wraps the answer to a focus change; the base class keeps only the message's response header.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSetFocusResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to SetFocusRequest.
 */
public class ServerResponse$SetFocusResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$SetFocusResponse(Client$ClientSetFocusResponse message) {
        super(message.getResponseHeader(), 0L);
    }

    public ServerResponse$SetFocusResponse(byte[] bytes) throws InvalidProtocolBufferException {
        // Bytes that do not parse surface as InvalidProtocolBufferException from parseFrom.
        this(Client$ClientSetFocusResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
