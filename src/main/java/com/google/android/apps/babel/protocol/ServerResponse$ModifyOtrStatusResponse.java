/*
 * Reads the OTR-status change reply. The byte constructor parses the protobuf and delegates, and
 * the message constructor forwards the header and copies the created event, timestamp and event
 * id.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientModifyOtrStatusResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to ModifyOtrStatusRequest: the history event the server made.
 */
public class ServerResponse$ModifyOtrStatusResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final ServerUpdate$Event createdEvent;
    public final long timestamp;
    public final String eventId;

    public ServerResponse$ModifyOtrStatusResponse(Client$ClientModifyOtrStatusResponse message) {
        super(message.getResponseHeader(), 0L);
        // Null unless the reply has a created event, which ServerUpdate$Event.parseClientEvent
        // converts.
        createdEvent = message.hasCreatedEvent()
                ? ServerUpdate$Event.parseClientEvent(message.getCreatedEvent()) : null;
        // timestamp and eventId are read without presence checks, so unset fields give protobuf
        // defaults.
        timestamp = message.getTimestamp();
        eventId = message.getEventId();
    }

    public ServerResponse$ModifyOtrStatusResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientModifyOtrStatusResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
