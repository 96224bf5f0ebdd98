/*
 * Gives RequestWriter a single looper thread. start blocks until run has built the handler, so
 * messages can be posted as soon as start returns. Every message is then handled in order on this
 * thread and followed by a checkRefCount call, which lets the service stop itself once no queued
 * work holds a reference.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.util.BabelLog;

/**
 * RequestWriter's own thread. Message arg1 1 opens the request store and queues what it holds;
 * other messages carry a start intent: requests to add (extras "requests", serialized, and
 * "account_name"), an alarm ("trigger_delay") that unblocks the queues, or a request class whose
 * queued requests of one account are dropped ("drop_request_class", "drop_account_name").
 */
class WorkerThread extends Thread {
    private final RequestWriter mWriter;
    Handler handler;

    WorkerThread(RequestWriter writer) {
        super("RequestWriter");
        mWriter = writer;
    }

    /**
     * Returns once the handler can take messages.
     */
    @Override
    public synchronized void start() {
        super.start();
        // Waiting in a loop guards against spurious wakeups; if interrupted, the interrupt flag is
        // restored and start returns with handler possibly still null.
        while (handler == null) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    @Override
    public void run() {
        Looper.prepare();
        // Creating the handler and notifying under the same lock that start waits on means the
        // notification cannot be missed; the handler binds to the looper prepared just above.
        synchronized (this) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.arg1 == 1) {
                        loadStoredRequests();
                    } else {
                        handleIntent((Intent) msg.getData().getParcelable("intent"));
                    }
                    mWriter.checkRefCount();
                }
            };
            notifyAll();
        }
        Looper.loop();
    }

    private void loadStoredRequests() {
        // ServerRequest gets its context before any stored request is deserialized.
        ServerRequest.setContext(mWriter);
        mWriter.requestStore = new RequestStore(mWriter);
        for (QueuedRequest request : mWriter.requestStore.loadRequests()) {
            RequestWriter.access$3100(mWriter, request);
        }
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Connectivity is refreshed before requests are added, so the queues start from the
        // current network state.
        mWriter.refreshNetworkState();
        Object[] requests = (Object[]) intent.getSerializableExtra("requests");
        String accountName = intent.getStringExtra("account_name");
        if (requests != null) {
            for (Object serialized : requests) {
                ServerRequest request = RequestWriter.deserializeRequest((byte[]) serialized);
                if (request != null) {
                    mWriter.addRequest(request, accountName);
                } else {
                    BabelLog.warn("Babel_RequestWriter", "dropping unreadable request");
                }
            }
        }
        if (intent.hasExtra("trigger_delay")) {
            // Only the presence of trigger_delay matters; its value is not read.
            RequestWriter.access$2500(mWriter, 0L);
        }
        if (intent.hasExtra("drop_request_class")) {
            RequestWriter.access$2600(mWriter, intent.getStringExtra("drop_request_class"),
                    intent.getStringExtra("drop_account_name"));
        }
    }
}
