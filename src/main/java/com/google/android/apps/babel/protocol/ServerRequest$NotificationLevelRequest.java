/*
 * Builds the protobuf body that asks the server to change one conversation's notification level.
 * It takes a conversation id and an app-side level int, kept in final fields so the request can be
 * stored by Java serialization and rebuilt on each retry.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientSetConversationNotificationLevelRequest;

/**
 * Sets how loudly a conversation notifies.
 */
public class ServerRequest$NotificationLevelRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String conversationId;
    public final int level;

    public ServerRequest$NotificationLevelRequest(String conversationId, int level) {
        this.conversationId = conversationId;
        this.level = level;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientSetConversationNotificationLevelRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                .setLevel(ProtocolConstants.NotificationLevel.getTranslator().toProtobuf(level))
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/setconversationnotificationlevel";
    }
}
