/*
 * Builds the body that moves a conversation's read watermark to a given timestamp.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientUpdateWatermarkRequest;

/**
 * Marks a conversation read up to the timestamp.
 */
public class ServerRequest$UpdateWatermarkRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String conversationId;
    public final long latestReadTimestamp;

    public ServerRequest$UpdateWatermarkRequest(String conversationId, long latestReadTimestamp) {
        this.conversationId = conversationId;
        this.latestReadTimestamp = latestReadTimestamp;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientUpdateWatermarkRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setConversationId(Client$ClientConversationId.newBuilder().setId(conversationId).build())
                .setLatestReadTimestamp(latestReadTimestamp)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/updatewatermark";
    }
}
