/*
 * Wraps each entity of the search-entities reply in a ParticipantEntity. The byte constructor
 * parses with the shared extension registry, and the message constructor fills the list after the
 * superclass gets the header.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientEntity;
import com.google.chat.frontend.proto.Client$ClientSearchEntitiesResponse;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to SearchEntitiesRequest: the contacts matching the query.
 */
public class ServerResponse$SearchEntitiesResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final ArrayList<ParticipantEntity> entities = new ArrayList<ParticipantEntity>();

    public ServerResponse$SearchEntitiesResponse(Client$ClientSearchEntitiesResponse message) {
        super(message.getResponseHeader(), 0L);
        // Server order is kept, and no matches leave entities empty rather than null.
        for (Client$ClientEntity entity : message.getEntityList()) {
            entities.add(new ParticipantEntity(entity));
        }
    }

    public ServerResponse$SearchEntitiesResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientSearchEntitiesResponse.parseFrom(bytes, sExtensionRegistry));
    }

    public List<ParticipantEntity> getEntities() {
        // Returns the same mutable list that the public field exposes.
        return entities;
    }
}
