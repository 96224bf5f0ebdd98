/*
 * Deletes a conversation's events up to a timestamp by sending its id and that upper bound to
 * conversations/deleteconversation.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientDeleteConversationRequest;

/**
 * Deletes the events of a conversation up to the timestamp.
 */
public class ServerRequest$DeleteConversationRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String conversationId;
    /**
     * Sent unchanged; unlike AddUserRequest and ModifyOtrStatusRequest, no client-generated id or
     * event header goes with it.
     */
    public final long deleteUpperBoundTimestamp;

    public ServerRequest$DeleteConversationRequest(String conversationId, long deleteUpperBoundTimestamp) {
        this.conversationId = conversationId;
        this.deleteUpperBoundTimestamp = deleteUpperBoundTimestamp;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        // The header is made from the clientId and retryCount passed in, so a retry sends its own
        // count.
        return Client$ClientDeleteConversationRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                .setDeleteUpperBoundTimestamp(deleteUpperBoundTimestamp)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/deleteconversation";
    }
}
