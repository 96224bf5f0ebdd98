/*
 * Builds the body that tells the server whether the user has one conversation in focus, together
 * with a timeout in seconds.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientFocusType;
import com.google.chat.frontend.proto.Client$ClientSetFocusRequest;

/**
 * Tells the server whether the user looks at a conversation.
 */
public class ServerRequest$SetFocusRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String conversationId;
    public final boolean isPresent;
    public final int timeoutSecs;

    public ServerRequest$SetFocusRequest(String conversationId, boolean isPresent, int timeoutSecs) {
        this.conversationId = conversationId;
        this.isPresent = isPresent;
        this.timeoutSecs = timeoutSecs;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientSetFocusRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                .setType(isPresent ? Client$ClientFocusType.FOCUS : Client$ClientFocusType.UNFOCUS)
                .setTimeoutSecs(timeoutSecs)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/setfocus";
    }
}
