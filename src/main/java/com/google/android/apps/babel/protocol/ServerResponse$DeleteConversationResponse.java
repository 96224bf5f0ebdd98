/*
 * Keeps only the response header of the delete-conversation reply; the byte constructor parses the
 * protobuf and delegates to the message constructor.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientDeleteConversationResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to DeleteConversationRequest.
 */
public class ServerResponse$DeleteConversationResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$DeleteConversationResponse(Client$ClientDeleteConversationResponse message) {
        super(message.getResponseHeader(), 0L);
    }

    /**
     * Parsing uses sExtensionRegistry so that extension fields in the reply are recognized; bad
     * bytes throw InvalidProtocolBufferException.
     */
    public ServerResponse$DeleteConversationResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientDeleteConversationResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
