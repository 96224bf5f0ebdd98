/*
 * Turns the server's add-user reply into fields. The byte constructor parses the protobuf with the
 * shared extension registry and hands the message to the message constructor. That constructor
 * passes the response header to the superclass and copies the created event, timestamp and event
 * id.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientAddUserResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to AddUserRequest: the membership event the server made.
 */
public class ServerResponse$AddUserResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final ServerUpdate$Event createdEvent;
    public final long timestamp;
    public final String eventId;

    public ServerResponse$AddUserResponse(Client$ClientAddUserResponse message) {
        super(message.getResponseHeader(), 0L);
        // Null when the reply has no created event; otherwise ServerUpdate$Event.parseClientEvent
        // converts the client event into the app's event type.
        createdEvent = message.hasCreatedEvent()
                ? ServerUpdate$Event.parseClientEvent(message.getCreatedEvent()) : null;
        timestamp = message.getTimestamp();
        eventId = message.getEventId();
    }

    public ServerResponse$AddUserResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientAddUserResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
