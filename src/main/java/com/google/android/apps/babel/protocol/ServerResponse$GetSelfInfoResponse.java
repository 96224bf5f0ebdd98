/*
 * Parses the self-info reply into the account's entity and the do-not-disturb end time, after
 * passing the response header to the superclass.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientGetSelfInfoResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to GetSelfInfoRequest: the account's own entity and its do-not-disturb end.
 */
public class ServerResponse$GetSelfInfoResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final ParticipantEntity selfEntity;
    public final long dndExpirationMicros;

    public ServerResponse$GetSelfInfoResponse(Client$ClientGetSelfInfoResponse message) {
        super(message.getResponseHeader(), 0L);
        // Null when the reply lacks a self entity, so callers must check it before use.
        selfEntity = message.hasSelfEntity() ? new ParticipantEntity(message.getSelfEntity())
                : null;
        // Same rule as in GetDndSelfInfoResponse: the value is 0 unless a DND state exists with
        // its do-not-disturb flag true; in that case it is the expiration timestamp.
        dndExpirationMicros = message.hasDndState()
                && message.getDndState().getDoNotDisturb()
                ? message.getDndState().getExpirationTimestamp() : 0;
    }

    public ServerResponse$GetSelfInfoResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientGetSelfInfoResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
