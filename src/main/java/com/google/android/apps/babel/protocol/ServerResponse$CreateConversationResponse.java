package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientGetConversationResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to CreateConversationRequest: the new conversation under its server id; its client-generated id is the one the request had.
 */
public class ServerResponse$CreateConversationResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final ConversationState conversationState;

    public ServerResponse$CreateConversationResponse(Client$ClientGetConversationResponse message) {
        super(message.getResponseHeader(), 0L);
        conversationState = message.hasConversationState()
                ? new ConversationState(message.getConversationState(), true) : null;
    }

    public ServerResponse$CreateConversationResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientGetConversationResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
