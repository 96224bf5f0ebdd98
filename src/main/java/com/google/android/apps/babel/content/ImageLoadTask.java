/*
 * Bundles one image request, the listener to notify, a caller-supplied data object and a
 * recycleable flag, all fixed at construction. A cancel flag can be set later.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.service.PhotoLoadListener;
import com.google.android.apps.babel.util.ImageRequest;

/**
 * One load of an image for one listener, with the caller's data (e.g. the conversation id the
 * row showed when it asked).
 */
public class ImageLoadTask {

    private final ImageRequest mRequest;
    private final PhotoLoadListener mListener;
    private final Object mData;
    private final boolean mRecycleable;
    /**
     * volatile, so a cancel() on one thread is seen by another thread's isCancelled() without
     * locking.
     */
    private volatile boolean mCancelled;

    public ImageLoadTask(ImageRequest request, PhotoLoadListener listener, Object data) {
        // This shorter form always creates a task that is not recycleable.
        this(request, listener, data, false);
    }

    public ImageLoadTask(ImageRequest request, PhotoLoadListener listener, Object data,
            boolean recycleable) {
        mRequest = request;
        mListener = listener;
        mData = data;
        mRecycleable = recycleable;
    }

    public ImageRequest getRequest() {
        return mRequest;
    }

    public String getUrl() {
        return mRequest.getUrl();
    }

    public PhotoLoadListener getListener() {
        return mListener;
    }

    public Object getData() {
        return mData;
    }

    public boolean isRecycleable() {
        return mRecycleable;
    }

    public void cancel() {
        mCancelled = true;
    }

    public boolean isCancelled() {
        return mCancelled;
    }
}
