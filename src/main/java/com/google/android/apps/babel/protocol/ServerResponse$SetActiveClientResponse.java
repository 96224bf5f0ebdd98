/*
 * Keeps only the response header of the set-active-client reply; the byte constructor parses the
 * protobuf and delegates.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSetActiveClientResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to SetActiveClientRequest.
 */
public class ServerResponse$SetActiveClientResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$SetActiveClientResponse(Client$ClientSetActiveClientResponse message) {
        super(message.getResponseHeader(), 0L);
    }

    /**
     * Malformed bytes make parseFrom throw InvalidProtocolBufferException.
     */
    public ServerResponse$SetActiveClientResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientSetActiveClientResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
