/*
 * Builds the body that posts plain text to a conversation. The text becomes a single TEXT segment
 * of the message content. The conversation id and client-generated id appear both in the event
 * request header and in the request's own fields.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientEventRequestHeader;
import com.google.chat.frontend.proto.Client$ClientMessageContent;
import com.google.chat.frontend.proto.Client$ClientSendChatMessageRequest;
import com.google.social.common.proto.Segment;
import com.google.social.common.proto.SegmentType$SegmentTypeEnum;

/**
 * Sends a text message to a conversation. The client-generated id lets the reply be matched to
 * the message written locally.
 */
public class ServerRequest$SendChatMessageRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String clientGeneratedId;
    public final String conversationId;
    public final String text;

    public ServerRequest$SendChatMessageRequest(String clientGeneratedId, String conversationId,
            String text) {
        this.clientGeneratedId = clientGeneratedId;
        this.conversationId = conversationId;
        this.text = text;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        // Built once and reused for both conversation id fields, so the two always match.
        Client$ClientConversationId id = Client$ClientConversationId.newBuilder()
                .setId(conversationId).build();
        return Client$ClientSendChatMessageRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setEventRequestHeader(Client$ClientEventRequestHeader.newBuilder()
                        .setConversationId(id)
                        .setClientGeneratedId(toWireClientGeneratedId(clientGeneratedId)).build())
                .setMessageContent(Client$ClientMessageContent.newBuilder()
                        .addSegment(Segment.newBuilder()
                                .setType(SegmentType$SegmentTypeEnum.TEXT)
                                .setText(text).build()).build())
                .setConversationId(id)
                .setClientGeneratedId(toWireClientGeneratedId(clientGeneratedId))
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/sendchatmessage";
    }
}
