/*
 * Keeps only the response header of the reply-to-invite answer; the byte constructor parses the
 * protobuf and delegates.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientReplyToInviteResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to ReplyToInviteRequest.
 */
public class ServerResponse$ReplyToInviteResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$ReplyToInviteResponse(Client$ClientReplyToInviteResponse message) {
        super(message.getResponseHeader(), 0L);
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException from parseFrom.
     */
    public ServerResponse$ReplyToInviteResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientReplyToInviteResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
