package com.google.android.apps.babel.protocol;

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
        this.participantIds = new ArrayList<ParticipantId>(participantIds);
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientQueryPresenceRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "presence/querypresence";
    }
}
