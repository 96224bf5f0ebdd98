/*
 * Flattens the hangout query reply into the hangout id, active flag, conversation id and organizer
 * id. The byte constructor parses the protobuf, and the message constructor then reads the nested
 * hangout.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.hangouts.proto.HangoutClient$Hangout;
import com.google.chat.hangouts.proto.HangoutClient$HangoutQueryResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to GetHangoutInfoRequest: whether the hangout is on, its conversation and organizer.
 */
public class ServerResponse$GetHangoutInfoResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final String hangoutId;
    public final boolean active;
    public final String conversationId;
    public final String organizerId;

    public ServerResponse$GetHangoutInfoResponse(HangoutClient$HangoutQueryResponse message) {
        super(message.getResponseHeader(), 0L);
        // Protobuf getters do not return null, so an absent hangout yields the default instance
        // and the fields below take default values.
        HangoutClient$Hangout hangout = message.getHangout();
        hangoutId = hangout.getHangoutId();
        active = hangout.getActive();
        // Only the conversation id is checked for presence, so it is the one field here that can
        // be null.
        conversationId = hangout.hasConversationId() ? hangout.getConversationId().getId() : null;
        organizerId = hangout.getOrganizerId();
    }

    public ServerResponse$GetHangoutInfoResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(HangoutClient$HangoutQueryResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
