/*
 * Defines the server request that carries an invitation watermark timestamp. buildProtobuf packs
 * the timestamp and a request header into a client protobuf. getUrlSuffix gives the endpoint path,
 * and getQueueSignature names the event_queue queue.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.chat.frontend.proto.Client$ClientUpdateInvitationWatermarkRequest;
import com.google.chat.frontend.proto.ClientUpdateInvitationWatermarkRequestBuilder;
import com.google.protobuf.f;

/**
 * Updates the server's timestamp of the most recently read invitation.
 */
public class UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    /**
     * Copied into the protobuf unchanged and fixed once the request is constructed.
     */
    public final long timestamp;

    public UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkRequest(final long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public f buildProtobuf(final String accountName, final int maxResponseSize) {
        final ClientUpdateInvitationWatermarkRequestBuilder
                newBuilder = Client$ClientUpdateInvitationWatermarkRequest.newBuilder();
        newBuilder.setTimestamp(timestamp);
        // The header comes from the inherited createRequestHeader and is built from the account
        // name and maximum response size passed in by the caller.
        newBuilder.setRequestHeader(createRequestHeader(accountName, maxResponseSize));
        return newBuilder.build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/updateinvitationwatermark";
    }

    @Override
    public String getQueueSignature() {
        return "event_queue";
    }
}
