/*
 * Searches the room server for the participants of one hangout, posting a
 * HangoutParticipantSearchRequest with the shared header to hangout_participants/search.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.hangouts.proto.HangoutClient$HangoutParticipantSearchRequest;

public class RoomServerRequest$GetHangoutParticipantsRequest extends RoomServerRequest {
    private static final long serialVersionUID = 1;
    public final String mConversationId;
    public final String mHangoutId;

    /**
     * The parameters come in hangout-then-conversation order; only the hangout id goes into the
     * protobuf, and the conversation id is only kept in mConversationId.
     */
    public RoomServerRequest$GetHangoutParticipantsRequest(String hangoutId, String conversationId) {
        this.mHangoutId = hangoutId;
        this.mConversationId = conversationId;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int requestHeaderVersion) {
        return HangoutClient$HangoutParticipantSearchRequest.newBuilder()
                .setRequestHeader(getRequestHeader(clientId, requestHeaderVersion))
                .setHangoutId(this.mHangoutId)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "hangout_participants/search";
    }
}
