package com.google.android.apps.babel.protocol;

/**
 * Answer to QueueFlushRequest, made without the network: every request queued before it has gone.
 */
public class ServerResponse$QueueFlushResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$QueueFlushResponse(byte[] ignored) {
        super(null, 0L);
    }
}
