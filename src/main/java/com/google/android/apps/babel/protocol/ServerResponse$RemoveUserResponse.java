/*
 * Reads the remove-user reply. The byte constructor parses the protobuf and delegates, and the
 * message constructor forwards the header and copies the created event, timestamp and event id.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientRemoveUserResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to RemoveUserRequest: the membership event the server made.
 */
public class ServerResponse$RemoveUserResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final ServerUpdate$Event createdEvent;
    public final long timestamp;
    public final String eventId;

    public ServerResponse$RemoveUserResponse(Client$ClientRemoveUserResponse message) {
        super(message.getResponseHeader(), 0L);
        // Null unless the reply has a created event, which ServerUpdate$Event.parseClientEvent
        // converts.
        createdEvent = message.hasCreatedEvent()
                ? ServerUpdate$Event.parseClientEvent(message.getCreatedEvent()) : null;
        // timestamp and eventId have no presence checks, so unset fields give protobuf defaults.
        timestamp = message.getTimestamp();
        eventId = message.getEventId();
    }

    public ServerResponse$RemoveUserResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientRemoveUserResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
