/*
 * Adds invitees to an existing group conversation. buildProtobuf turns each InviteeId into its
 * wire form through inviteeIds and sends them with the conversation id and client-generated id to
 * conversations/adduser.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientAddUserRequest;
import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientEventRequestHeader;
import com.google.chat.frontend.proto.Client$ClientInviteeId;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds the invitees to a group conversation.
 */
public class ServerRequest$AddUserRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String clientGeneratedId;
    public final String conversationId;
    /**
     * The caller's list is stored as passed and read when buildProtobuf runs, so changes made to
     * it before then appear in the request.
     */
    public final ArrayList<InviteeId> invitees;

    public ServerRequest$AddUserRequest(String clientGeneratedId, String conversationId, ArrayList<InviteeId> invitees) {
        this.clientGeneratedId = clientGeneratedId;
        this.conversationId = conversationId;
        this.invitees = invitees;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        // The conversation and client-generated ids are set twice, in the event request header and
        // again on the request itself; both copies come from the same fields, so within one build
        // they agree.
        return Client$ClientAddUserRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setEventRequestHeader(Client$ClientEventRequestHeader.newBuilder()
                        .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                        .setClientGeneratedId(toWireClientGeneratedId(clientGeneratedId)).build())
                .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                .setClientGeneratedId(toWireClientGeneratedId(clientGeneratedId))
                .addAllInviteeId(inviteeIds())
                .build();
    }

    private List<Client$ClientInviteeId> inviteeIds() {
        List<Client$ClientInviteeId> ids = new ArrayList<Client$ClientInviteeId>();
        for (InviteeId invitee : invitees) {
            ids.add(invitee.buildProtobuf());
        }
        return ids;
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/adduser";
    }
}
