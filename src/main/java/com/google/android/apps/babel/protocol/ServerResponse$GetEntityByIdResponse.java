/*
 * Converts each entity of the get-entity-by-id reply into a ParticipantEntity, keeping server
 * order. It exposes the list and a failure check on the response header held by the superclass.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientEntity;
import com.google.chat.frontend.proto.Client$ClientGetEntityByIdResponse;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to GetEntityByIdRequest: the contacts found.
 */
public class ServerResponse$GetEntityByIdResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final ArrayList<ParticipantEntity> entities = new ArrayList<ParticipantEntity>();

    public ServerResponse$GetEntityByIdResponse(Client$ClientGetEntityByIdResponse message) {
        super(message.getResponseHeader(), 0L);
        // An empty entity list leaves entities empty rather than null.
        for (Client$ClientEntity entity : message.getEntityList()) {
            entities.add(new ParticipantEntity(entity));
        }
    }

    public ServerResponse$GetEntityByIdResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientGetEntityByIdResponse.parseFrom(bytes, sExtensionRegistry));
    }

    public List<ParticipantEntity> getEntities() {
        // Returns the list object itself, so changes made by a caller show in this response.
        return entities;
    }

    /**
     * True when the server did not answer OK.
     */
    public boolean getFailed() {
        // Reads the responseHeader that the message constructor set through super.
        return responseHeader.responseStatus != 1;
    }
}
