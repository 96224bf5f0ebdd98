/*
 * Has only a byte constructor, which parses the bytes as a set-presence reply and passes just its
 * response header to the superclass.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSetPresenceResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to ReportCallPerfStatsRequest (the server answers with a bare response header).
 */
public class ServerResponse$ReportCallPerfStatsResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    /**
     * Malformed bytes throw InvalidProtocolBufferException, so no object is built.
     */
    public ServerResponse$ReportCallPerfStatsResponse(byte[] bytes)
            throws InvalidProtocolBufferException {
        super(Client$ClientSetPresenceResponse.parseFrom(bytes, sExtensionRegistry).getResponseHeader(), 0L);
    }
}
