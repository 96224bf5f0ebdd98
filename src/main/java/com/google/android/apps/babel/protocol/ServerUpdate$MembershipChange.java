/*
 * Records a membership change event on top of the base Event fields: the translated change type
 * and the ids of the participants it lists, in the message's order.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientEvent;
import com.google.chat.frontend.proto.Client$ClientParticipantId;

import java.util.ArrayList;
import java.util.List;

/**
 * Participants joined (type 0) or left (type 1) a conversation.
 */
public class ServerUpdate$MembershipChange extends ServerUpdate$Event {
    private static final long serialVersionUID = 1L;

    public final int type;
    public final List<ParticipantId> participantIds = new ArrayList<ParticipantId>();

    public ServerUpdate$MembershipChange(Client$ClientEvent event) {
        super(event);
        type = ProtocolConstants.MembershipChangeType.getTranslator().fromProtobuf(
                event.getMembershipChange().getType());
        for (Client$ClientParticipantId id : event.getMembershipChange().getParticipantIdList()) {
            // Each id keeps both its gaia id and its chat id, so both must be set to match a
            // participant stored elsewhere.
            participantIds.add(new ParticipantId(id.getGaiaId(), id.getChatId()));
        }
    }
}
