/*
 * Changes a conversation's off-the-record status by sending the new status to
 * conversations/modifyotrstatus. The int status is mapped to its protobuf value through the
 * OffTheRecordStatus translator, and the conversation and client-generated ids go both in the
 * event header and on the request itself.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientEventRequestHeader;
import com.google.chat.frontend.proto.Client$ClientModifyOtrStatusRequest;

/**
 * Turns the history of a conversation on or off.
 */
public class ServerRequest$ModifyOtrStatusRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String clientGeneratedId;
    public final String conversationId;
    /**
     * Local int code, mapped to the wire enum by the OffTheRecordStatus translator when the
     * message is built.
     */
    public final int otrStatus;
    public final int previousOtrStatus;

    public ServerRequest$ModifyOtrStatusRequest(String clientGeneratedId, String conversationId, int otrStatus, int previousOtrStatus) {
        this.clientGeneratedId = clientGeneratedId;
        this.conversationId = conversationId;
        this.otrStatus = otrStatus;
        this.previousOtrStatus = previousOtrStatus;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        // As in AddUserRequest, the ids are set twice from the same fields, inside the event
        // header and at the top level.
        return Client$ClientModifyOtrStatusRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setEventRequestHeader(Client$ClientEventRequestHeader.newBuilder()
                        .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                        .setClientGeneratedId(toWireClientGeneratedId(clientGeneratedId)).build())
                .setOtrStatus(ProtocolConstants.OffTheRecordStatus.getTranslator().toProtobuf(otrStatus))
                .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                .setClientGeneratedId(toWireClientGeneratedId(clientGeneratedId))
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/modifyotrstatus";
    }
}
