package com.google.android.apps.babel.protocol;

/**
 * Sent to nobody: it only waits its turn in the queue, so its answer tells that every request
 * queued before it has gone out.
 */
public class ServerRequest$QueueFlushRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return null;
    }

    @Override
    public String getUrlSuffix() {
        return null;
    }
}
