/*
 * Builds a presence query for a list of participants. The constructor snapshots the list, and each
 * build turns every participant into a protocol participant id under a fresh request header.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientParticipantId;
import com.google.chat.frontend.proto.Client$ClientQueryPresenceRequest;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the presence of the participants.
 */
public class ServerRequest$QueryPresenceRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final ArrayList<ParticipantId> participantIds;

    public ServerRequest$QueryPresenceRequest(List<ParticipantId> participantIds) {
        // Copying into an ArrayList keeps the request independent of later changes to the caller's
        // list and gives the field a serializable type.
        this.participantIds = new ArrayList<ParticipantId>(participantIds);
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        List<Client$ClientParticipantId> ids = new ArrayList<Client$ClientParticipantId>();
        for (ParticipantId participantId : participantIds) {
            ids.add(Client$ClientParticipantId.newBuilder()
                    .setGaiaId(participantId.gaiaId == null ? "" : participantId.gaiaId)
                    .setChatId(participantId.chatId == null ? "" : participantId.chatId)
                    .build());
        }
        return Client$ClientQueryPresenceRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .addAllParticipantId(ids)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "presence/querypresence";
    }
}
