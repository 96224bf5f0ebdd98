/*
 * Converts chat frontend participant protos into Serializable records. Each record pairs a
 * ParticipantId, built from the proto id's gaia and chat ids, with the proto's fallback name.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationParticipantData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * In memory representation of a conversation participant object: the id of a participant
 * and its fallback name.
 */
public class ConversationParticipantData implements Serializable {

    private static final long serialVersionUID = 1L;

    public final ParticipantId participantId;

    public final String fallbackName;

    public ConversationParticipantData(Client$ClientConversationParticipantData conversationParticipant) {
        // Reads getId() twice, once for each id field.
        participantId = new ParticipantId(conversationParticipant.getId().getGaiaId(),
                conversationParticipant.getId().getChatId());
        fallbackName = conversationParticipant.getFallbackName();
    }

    /**
     * Gives one record per input proto, in input order; an empty list gives an empty list, and a
     * null list throws a NullPointerException at the loop.
     */
    public static List<ConversationParticipantData> parseClientConversationParticipantData(
            List<Client$ClientConversationParticipantData> clientConversationParticipantList) {
        List<ConversationParticipantData> conversationParticipants =
                new ArrayList<ConversationParticipantData>();
        for (Client$ClientConversationParticipantData clientConversationParticipant :
                clientConversationParticipantList) {
            conversationParticipants.add(new ConversationParticipantData(
                    clientConversationParticipant));
        }
        return conversationParticipants;
    }
}
