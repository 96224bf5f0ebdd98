/*
 * Wraps the server's reply to an invitation watermark update, built either from an already parsed
 * protobuf or from raw bytes.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.chat.frontend.proto.Client$ClientUpdateInvitationWatermarkResponse;
import com.google.protobuf.InvalidProtocolBufferException;

public class UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkResponse
        extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkResponse(
            final Client$ClientUpdateInvitationWatermarkResponse
                    clientUpdateInvitationWatermarkResponse) {
        // Only the response header is passed to the superclass, with 0L as its second argument.
        // The reply's other content is not kept.
        super(clientUpdateInvitationWatermarkResponse.getResponseHeader(), 0L);
    }

    public UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkResponse(
            final byte[] array)
            throws InvalidProtocolBufferException {
        // Parsing uses the inherited sExtensionRegistry. Malformed bytes throw
        // InvalidProtocolBufferException before any object is built.
        this(Client$ClientUpdateInvitationWatermarkResponse.parseFrom(array, sExtensionRegistry));
    }
}
