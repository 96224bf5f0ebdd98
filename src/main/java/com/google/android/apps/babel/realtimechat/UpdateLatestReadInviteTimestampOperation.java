/*
 * Updates the invitation watermark for a session's account. execute queues a watermark request for
 * the server and then applies the same timestamp locally through LatestReadInviteTimestampUpdater.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.ServerSession;

public final class UpdateLatestReadInviteTimestampOperation extends ServerOperation {
    private ServerSession session;
    private long timestamp;

    /**
     * The operation's account is taken from the session, and the session is kept for the local
     * update in execute.
     */
    UpdateLatestReadInviteTimestampOperation(final ServerSession server, final long timestamp) {
        super(server.getAccount());
        this.session = server;
        this.timestamp = timestamp;
    }

    /**
     * Sends the new invitation watermark to the server and applies it locally.
     */
    @Override
    public final void execute() {
        dispatcher.queueRequest(new
                UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkRequest(timestamp));
        // Runs right after the request is queued, using the same timestamp.
        new LatestReadInviteTimestampUpdater(timestamp).update(session);
    }
}
