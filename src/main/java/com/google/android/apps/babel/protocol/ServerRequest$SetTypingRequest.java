/*
 * Builds the body that reports the user's typing state in one conversation.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientSetTypingRequest;

/**
 * Tells the other participants that the user types.
 */
public class ServerRequest$SetTypingRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String conversationId;
    public final int typingType;

    public ServerRequest$SetTypingRequest(String conversationId, int typingType) {
        this.conversationId = conversationId;
        this.typingType = typingType;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientSetTypingRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                .setType(ProtocolConstants.TypingType.getTranslator().toProtobuf(typingType))
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/settyping";
    }
}
