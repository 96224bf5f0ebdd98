/*
 * Builds the body that renames a conversation to newName. The conversation id and client-generated
 * id are placed both in the event request header and in the request's own fields, the same shape
 * the remove-user request uses.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientEventRequestHeader;
import com.google.chat.frontend.proto.Client$ClientRenameConversationRequest;

/**
 * Renames a conversation.
 */
public class ServerRequest$RenameConversationRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String clientGeneratedId;
    public final String conversationId;
    public final String newName;
    public final String oldName;

    public ServerRequest$RenameConversationRequest(String clientGeneratedId, String conversationId, String newName, String oldName) {
        this.clientGeneratedId = clientGeneratedId;
        this.conversationId = conversationId;
        this.newName = newName;
        this.oldName = oldName;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientRenameConversationRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setEventRequestHeader(Client$ClientEventRequestHeader.newBuilder()
                        .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                        .setClientGeneratedId(toWireClientGeneratedId(clientGeneratedId)).build())
                .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                .setClientGeneratedId(toWireClientGeneratedId(clientGeneratedId))
                .setNewName(newName)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/renameconversation";
    }
}
