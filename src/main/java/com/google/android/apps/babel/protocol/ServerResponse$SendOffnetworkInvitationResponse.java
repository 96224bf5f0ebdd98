/*
 * Keeps only the response header of the off-network invitation reply; the byte constructor parses
 * the protobuf and delegates to the message constructor.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSendOffnetworkInvitationResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to SendOffnetworkInvitationRequest.
 */
public class ServerResponse$SendOffnetworkInvitationResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$SendOffnetworkInvitationResponse(Client$ClientSendOffnetworkInvitationResponse message) {
        super(message.getResponseHeader(), 0L);
    }

    /**
     * Invalid bytes throw InvalidProtocolBufferException before any state is set.
     */
    public ServerResponse$SendOffnetworkInvitationResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientSendOffnetworkInvitationResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
