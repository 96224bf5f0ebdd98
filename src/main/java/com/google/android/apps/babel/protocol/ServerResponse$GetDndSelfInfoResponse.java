/*
 * Reduces the self-info reply to the do-not-disturb end time and passes the response header to the
 * superclass.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientGetSelfInfoResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to GetDndSelfInfoRequest: when do-not-disturb ends (microseconds; 0 when off).
 */
public class ServerResponse$GetDndSelfInfoResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final long dndExpirationMicros;

    public ServerResponse$GetDndSelfInfoResponse(Client$ClientGetSelfInfoResponse message) {
        super(message.getResponseHeader(), 0L);
        // The expiration is read only when a DND state is present and its do-not-disturb flag is
        // set; for example, a state with the flag false yields 0 even if it carries an expiration
        // timestamp.
        dndExpirationMicros = message.hasDndState()
                && message.getDndState().getDoNotDisturb()
                ? message.getDndState().getExpirationTimestamp() : 0;
    }

    public ServerResponse$GetDndSelfInfoResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientGetSelfInfoResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
