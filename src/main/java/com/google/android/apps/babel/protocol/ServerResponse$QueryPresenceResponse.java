/*
 * Turns each presence result of the query-presence reply into a UserPresence. Each pairs a
 * ParticipantId, built from the user's gaia id and chat id, with an optional Presence, and the
 * list keeps server order.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientPresenceResult;
import com.google.chat.frontend.proto.Client$ClientQueryPresenceResponse;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to QueryPresenceRequest: the presence of each participant asked about.
 */
public class ServerResponse$QueryPresenceResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final ArrayList<UserPresence> userAvailabilityList = new ArrayList<UserPresence>();

    public ServerResponse$QueryPresenceResponse(Client$ClientQueryPresenceResponse message) {
        super(message.getResponseHeader(), 0L);
        for (Client$ClientPresenceResult result : message.getPresenceResultList()) {
            // A result without presence gets a null Presence, so a user can appear in the list
            // with no presence data.
            userAvailabilityList.add(new UserPresence(new ParticipantId(
                    result.getUserId().getGaiaId(), result.getUserId().getChatId()),
                    result.hasPresence() ? new Presence(result.getPresence()) : null));
        }
    }

    public ServerResponse$QueryPresenceResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientQueryPresenceResponse.parseFrom(bytes, sExtensionRegistry));
    }

    public List<UserPresence> getUserAvailabilityList() {
        // Returns the list object itself, not a copy.
        return userAvailabilityList;
    }
}
