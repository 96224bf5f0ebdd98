package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.util.BabelLog;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * The requests of one queue key (signature plus account), sent one after the other by the
 * queue's own thread. A failed request stays at the head and blocks the queue until unblockAt:
 * retryable failures are tried again after a backoff that doubles with each try (or the
 * server's backoff), up to the writer's maxUnexpectedErrorRetries; others are dropped and
 * reported. While the device is offline the queue waits.
 */
class RequestQueue {
    private static final long INITIAL_BACKOFF_MS = 1000L;
    private static final long MAX_BACKOFF_MS = 5 * 60 * 1000L;

    private final RequestWriter mWriter;
    private final String mQueueKey;
    private final LinkedList<QueuedRequest> mRequests = new LinkedList<QueuedRequest>();
    private final Thread mThread;
    private boolean mShutdown;
    /**
     * Elapsed time (System.currentTimeMillis) before which the head request is not sent.
     */
    volatile long unblockAt;

    RequestQueue(RequestWriter writer, String queueKey) {
        mWriter = writer;
        mQueueKey = queueKey;
        mThread = new Thread(new Runnable() {
            public void run() {
                runQueue();
            }
        }, "RequestQueue " + queueKey);
        mThread.start();
    }

    /**
     * Wakes the queue; with unblock set the head request is tried now even if it waits for a
     * backoff.
     */
    static void access$2400(RequestQueue queue, boolean unblock) {
        synchronized (queue) {
            if (unblock) {
                queue.unblockAt = 0L;
            }
            queue.notifyAll();
        }
    }

    void add(QueuedRequest request) {
        mWriter.addRef();
        synchronized (this) {
            mRequests.add(request);
            notifyAll();
        }
    }

    synchronized void shutdown() {
        mShutdown = true;
        notifyAll();
    }

    /**
     * Milliseconds until the head request may go, 0 when it may go now, Long.MAX_VALUE when the
     * queue is empty.
     */
    synchronized long nextDelay() {
        if (mRequests.isEmpty()) {
            return Long.MAX_VALUE;
        }
        return Math.max(0L, unblockAt - System.currentTimeMillis());
    }

    /**
     * Drops the queued requests of the class that belong to the account named by value.
     */
    void handleRequestType(Class requestClass, String value) {
        synchronized (this) {
            Iterator<QueuedRequest> iterator = mRequests.iterator();
            while (iterator.hasNext()) {
                QueuedRequest request = iterator.next();
                if (requestClass.isInstance(request.getRequest())
                        && (value == null || value.equals(request.accountName))) {
                    iterator.remove();
                    finish(request);
                    RequestWriter.access$2700(request);
                }
            }
        }
    }

    private void finish(QueuedRequest request) {
        if (mWriter.requestStore != null) {
            mWriter.requestStore.deleteRequest(request.id);
        }
        mWriter.release();
    }

    private QueuedRequest waitForHead() throws InterruptedException {
        synchronized (this) {
            while (true) {
                if (mShutdown) {
                    return null;
                }
                long delay = unblockAt - System.currentTimeMillis();
                if (!mRequests.isEmpty() && delay <= 0 && mWriter.networkConnected) {
                    return mRequests.getFirst();
                }
                wait(mRequests.isEmpty() || !mWriter.networkConnected ? 1000L : delay);
                mWriter.refreshNetworkState();
            }
        }
    }

    private void runQueue() {
        while (true) {
            QueuedRequest request;
            try {
                request = waitForHead();
            } catch (InterruptedException e) {
                return;
            }
            if (request == null) {
                return;
            }
            ServerRequest serverRequest = request.getRequest();
            try {
                ServerResponse response = RequestWriter.access$2000(mWriter, request);
                boolean removed;
                synchronized (this) {
                    removed = mRequests.remove(request);
                }
                if (removed) {
                    finish(request);
                }
                RealTimeChatService.onResponseReceived(request.accountName, serverRequest,
                        response);
            } catch (Throwable t) {
                RequestWriter$BabelClientException e = t instanceof RequestWriter$BabelClientException
                        ? (RequestWriter$BabelClientException) t
                        : new RequestWriter$BabelClientException(103,
                                t instanceof Exception ? (Exception) t : new Exception(t));
                handleFailure(request, e);
            }
        }
    }

    /**
     * RequestWriter has already reported the failure to RealTimeChatService; here the request
     * is either kept for a later try or dropped.
     */
    private void handleFailure(QueuedRequest request, RequestWriter$BabelClientException e) {
        request.retryCount++;
        request.sequence++;
        boolean retry = isRetryableLater(e.getErrorCode())
                && request.retryCount <= mWriter.maxUnexpectedErrorRetries
                && request.getRequest().shouldRetry(request.creationTime, request.retryCount);
        if (!retry) {
            BabelLog.warn("Babel_RequestWriter", "giving up on " + request + ": " + e.getMessage());
            boolean removed;
            synchronized (this) {
                removed = mRequests.remove(request);
            }
            if (removed) {
                finish(request);
            }
            return;
        }
        long backoff = e.mBackoff > 0 ? e.mBackoff
                : Math.min(MAX_BACKOFF_MS, INITIAL_BACKOFF_MS << (request.retryCount - 1));
        if (mWriter.requestStore != null) {
            mWriter.requestStore.updateRetryCount(request);
        }
        synchronized (this) {
            unblockAt = System.currentTimeMillis() + backoff;
        }
        BabelLog.info("Babel_RequestWriter", "retrying " + request + " in " + backoff + " ms");
    }

    /**
     * Network, server-busy and unexpected failures may pass; bad requests, missing auth and
     * local upload failures will not.
     */
    private static boolean isRetryableLater(int errorCode) {
        return errorCode == 101 || errorCode == 103 || errorCode == 105 || errorCode == 106
                || errorCode == 107;
    }
}
