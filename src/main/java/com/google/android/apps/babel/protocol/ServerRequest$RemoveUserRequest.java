/*
 * Builds the body that removes one participant, by gaia id, from a conversation. The conversation
 * id and client-generated id go both into the event request header and into the request's own
 * fields, and the id is converted by toWireClientGeneratedId on every build.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientEventRequestHeader;
import com.google.chat.frontend.proto.Client$ClientParticipantId;
import com.google.chat.frontend.proto.Client$ClientRemoveUserRequest;

/**
 * Removes a participant (the account itself to leave) from a group conversation.
 */
public class ServerRequest$RemoveUserRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String clientGeneratedId;
    public final String conversationId;
    public final String gaiaId;

    public ServerRequest$RemoveUserRequest(String clientGeneratedId, String conversationId, String gaiaId) {
        this.clientGeneratedId = clientGeneratedId;
        this.conversationId = conversationId;
        this.gaiaId = gaiaId;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientRemoveUserRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setEventRequestHeader(Client$ClientEventRequestHeader.newBuilder()
                        .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                        .setClientGeneratedId(toWireClientGeneratedId(clientGeneratedId)).build())
                .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                .setClientGeneratedId(toWireClientGeneratedId(clientGeneratedId))
                .setParticipantId(Client$ClientParticipantId.newBuilder().setGaiaId(gaiaId))
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/removeuser";
    }
}
