/*
 * Builds the body that answers an invitation to one conversation, carrying the conversation id and
 * the reply type.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientReplyToInviteRequest;

/**
 * Accepts or declines an invitation to a conversation.
 */
public class ServerRequest$ReplyToInviteRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String conversationId;
    public final int type;

    public ServerRequest$ReplyToInviteRequest(String conversationId, int type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientReplyToInviteRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                .setType(ProtocolConstants.ReplyToInviteType.getTranslator().toProtobuf(type))
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/replytoinvite";
    }
}
