/*
 * Keeps only the response header of the modify-conversation-view reply that the server sends for
 * an archive, passing it to the superclass.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientModifyConversationViewResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to ArchiveConversationRequest.
 */
public class ServerResponse$ArchiveConversationResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$ArchiveConversationResponse(Client$ClientModifyConversationViewResponse message) {
        super(message.getResponseHeader(), 0L);
    }

    /**
     * Malformed bytes make parseFrom throw InvalidProtocolBufferException, so no response object
     * is built.
     */
    public ServerResponse$ArchiveConversationResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientModifyConversationViewResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
