/*
 * Collects the user id of each participant in the hangout participant search reply, in the order
 * the server sent them; the response header goes to the superclass.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.hangouts.proto.HangoutClient$HangoutParticipant;
import com.google.chat.hangouts.proto.HangoutClient$HangoutParticipantSearchResponse;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;

/**
 * Answer to GetHangoutParticipantsRequest: the gaia ids of the people in the hangout.
 */
public class ServerResponse$GetHangoutParticipantsResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    /**
     * Created with the object, so it is empty rather than null when the reply lists no
     * participants.
     */
    public final ArrayList<String> participantGaiaIds = new ArrayList<String>();

    public ServerResponse$GetHangoutParticipantsResponse(
            HangoutClient$HangoutParticipantSearchResponse message) {
        super(message.getResponseHeader(), 0L);
        for (HangoutClient$HangoutParticipant participant : message.getParticipantList()) {
            // Only the user id is kept; other participant data in the reply is dropped.
            participantGaiaIds.add(participant.getUserId());
        }
    }

    public ServerResponse$GetHangoutParticipantsResponse(byte[] bytes)
            throws InvalidProtocolBufferException {
        this(HangoutClient$HangoutParticipantSearchResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
