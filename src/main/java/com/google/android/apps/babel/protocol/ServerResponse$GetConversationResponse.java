/*
 * Reads the get-conversation reply. The byte constructor parses the protobuf and delegates, and
 * the message constructor forwards the response header and wraps the conversation state.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientGetConversationResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to GetConversationRequest: the conversation and a page of its events.
 */
public class ServerResponse$GetConversationResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final ConversationState conversationState;

    public ServerResponse$GetConversationResponse(Client$ClientGetConversationResponse message) {
        super(message.getResponseHeader(), 0L);
        // Null when the reply carries no conversation state, so callers must check it before use.
        conversationState = message.hasConversationState()
                ? new ConversationState(message.getConversationState(), true) : null;
    }

    public ServerResponse$GetConversationResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientGetConversationResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
