package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientEvent;
import com.google.chat.frontend.proto.Client$ClientMembershipChange;
import com.google.chat.frontend.proto.Client$ClientMembershipChangeType;
import com.google.chat.frontend.proto.Client$ClientParticipantId;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a conversation with the invitees under the client-generated id it was written with
 * locally. The protocol's own create message is an older generated type outside the build, so the
 * body is the event that starts the conversation: its conversation id is the client-generated id,
 * its membership change (JOIN) names the invitees.
 */
public class ServerRequest$CreateConversationRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String clientGeneratedId;
    public final int conversationType;
    public final ArrayList<InviteeId> invitees;

    public ServerRequest$CreateConversationRequest(String clientGeneratedId, int conversationType,
            List<InviteeId> invitees) {
        this.clientGeneratedId = clientGeneratedId;
        this.conversationType = conversationType;
        this.invitees = new ArrayList<InviteeId>(invitees);
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        List<Client$ClientParticipantId> participantIds = new ArrayList<Client$ClientParticipantId>();
        for (InviteeId invitee : invitees) {
            participantIds.add(Client$ClientParticipantId.newBuilder()
                    .setGaiaId(invitee.gaiaId == null ? "" : invitee.gaiaId)
                    .setChatId(invitee.chatId == null ? "" : invitee.chatId)
                    .build());
        }
        return Client$ClientEvent.newBuilder()
                .setConversationId(Client$ClientConversationId.newBuilder().setId(clientGeneratedId).build())
                .setMembershipChange(Client$ClientMembershipChange.newBuilder()
                        .setType(Client$ClientMembershipChangeType.JOIN)
                        .addAllParticipantId(participantIds).build())
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/createconversation";
    }
}
