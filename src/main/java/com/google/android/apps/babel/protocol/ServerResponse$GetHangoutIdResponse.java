/*
 * Holds the hangout id resolved for a conversation, taken from the hangout resolve reply after its
 * response header goes to the superclass.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.hangouts.proto.HangoutClient$HangoutResolveResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to GetHangoutIdRequest: the hangout of the conversation.
 */
public class ServerResponse$GetHangoutIdResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final String hangoutId;

    public ServerResponse$GetHangoutIdResponse(HangoutClient$HangoutResolveResponse message) {
        super(message.getResponseHeader(), 0L);
        // No presence check is made: if the field is unset, protobuf returns its default value
        // rather than null.
        hangoutId = message.getHangoutId();
    }

    public ServerResponse$GetHangoutIdResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(HangoutClient$HangoutResolveResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
