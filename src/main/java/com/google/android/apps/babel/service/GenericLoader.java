package com.google.android.apps.babel.service;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Loads things by key on its own thread. Requests for the same key wait together; a subclass
 * fetches a batch of keys in execute() and hands the results to the waiting requests
 * (removeRequests) on the main thread (postToMainThread).
 */
public abstract class GenericLoader {

    /**
     * One wish to have what a key names.
     */
    public abstract static class Request {
        private GenericLoader mLoader;

        public abstract String getKey();

        /**
         * The request no longer waits for its result.
         */
        public void cancel() {
            GenericLoader loader = mLoader;
            if (loader != null) {
                loader.cancelRequest(this);
            }
        }
    }

    private final HashMap<String, List<Request>> mRequests = new HashMap<String, List<Request>>();
    private final LinkedHashSet<String> mPendingKeys = new LinkedHashSet<String>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Handler mLoaderHandler;

    /**
     * The name of the loader's thread.
     */
    protected abstract String getLoaderThreadName();

    /**
     * Fetches the keys; runs on the loader's thread.
     */
    protected abstract void execute(ArrayList<String> keys);

    /**
     * Queues the request. Returns true when it now waits for its key.
     */
    public boolean load(Request request) {
        String key = request.getKey();
        if (key == null) {
            return false;
        }
        request.mLoader = this;
        synchronized (mRequests) {
            List<Request> requests = mRequests.get(key);
            if (requests == null) {
                requests = new ArrayList<Request>();
                mRequests.put(key, requests);
            }
            requests.add(request);
            mPendingKeys.add(key);
        }
        getLoaderHandler().post(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> keys;
                synchronized (mRequests) {
                    if (mPendingKeys.isEmpty()) {
                        return;
                    }
                    keys = new ArrayList<String>(mPendingKeys);
                    mPendingKeys.clear();
                }
                execute(keys);
            }
        });
        return true;
    }

    /**
     * Queues a request from the service's thread: load runs on the main thread.
     */
    public void loadFromServiceThread(final Request request) {
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                load(request);
            }
        });
    }

    public void cancelRequest(Request request) {
        synchronized (mRequests) {
            String key = request.getKey();
            List<Request> requests = mRequests.get(key);
            if (requests != null) {
                requests.remove(request);
                if (requests.isEmpty()) {
                    mRequests.remove(key);
                    mPendingKeys.remove(key);
                }
            }
        }
    }

    /**
     * The requests waiting for the key, or null.
     */
    protected List<Request> getRequests(String key) {
        synchronized (mRequests) {
            List<Request> requests = mRequests.get(key);
            return requests == null ? null : new ArrayList<Request>(requests);
        }
    }

    /**
     * Takes the requests waiting for the key away; null when there are none.
     */
    protected List<Request> removeRequests(String key) {
        synchronized (mRequests) {
            return mRequests.remove(key);
        }
    }

    protected boolean requestsContainKey(String key) {
        synchronized (mRequests) {
            return mRequests.containsKey(key);
        }
    }

    protected void postToMainThread(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    private synchronized Handler getLoaderHandler() {
        if (mLoaderHandler == null) {
            HandlerThread thread = new HandlerThread(getLoaderThreadName());
            thread.start();
            mLoaderHandler = new Handler(thread.getLooper());
        }
        return mLoaderHandler;
    }
}
