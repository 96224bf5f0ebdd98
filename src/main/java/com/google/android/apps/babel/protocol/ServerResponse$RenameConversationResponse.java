/*
 * Reads the rename-conversation reply. The byte constructor parses the protobuf with the shared
 * extension registry and delegates, and the message constructor forwards the header and copies the
 * created event, timestamp and event id.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientRenameConversationResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to RenameConversationRequest: the rename event the server made.
 */
public class ServerResponse$RenameConversationResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final ServerUpdate$Event createdEvent;
    public final long timestamp;
    public final String eventId;

    public ServerResponse$RenameConversationResponse(Client$ClientRenameConversationResponse message) {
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

    public ServerResponse$RenameConversationResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientRenameConversationResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
