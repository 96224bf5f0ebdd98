package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.ServerRequest;

/**
 * A request in RequestWriter's queues: the stored row id, its account and queue, when it was
 * queued and how often it has been tried. injectionId and sequence feed the request's failure
 * injection.
 */
class QueuedRequest {
    long id;
    final String queueKey;
    final String accountName;
    final long creationTime;
    long injectionId;
    int sequence;
    int retryCount;
    private final ServerRequest mRequest;

    QueuedRequest(String queueKey, String accountName, ServerRequest request, long creationTime) {
        this.queueKey = queueKey;
        this.accountName = accountName;
        this.mRequest = request;
        this.creationTime = creationTime;
    }

    ServerRequest getRequest() {
        return mRequest;
    }

    @Override
    public String toString() {
        return "QueuedRequest[" + id + " " + mRequest + " retry " + retryCount + "]";
    }
}
