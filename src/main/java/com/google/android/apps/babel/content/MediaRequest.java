package com.google.android.apps.babel.content;

import com.google.android.apps.babel.util.ImageRequest;

/**
 * One load of a message's media for one listener: the image to load, whether an animated GIF is
 * played as such, and whether the result comes back on the main thread.
 */
public class MediaRequest {

    private final ImageRequest mImageRequest;
    private final MediaRequestListener mListener;
    private final Object mData;
    private final boolean mAllowGif;
    private final boolean mCallbackOnMainThread;
    private final Object mTag;
    private volatile boolean mCancelled;

    public MediaRequest(ImageRequest imageRequest, MediaRequestListener listener, Object data,
            boolean allowGif, boolean callbackOnMainThread, Object tag) {
        mImageRequest = imageRequest;
        mListener = listener;
        mData = data;
        mAllowGif = allowGif;
        mCallbackOnMainThread = callbackOnMainThread;
        mTag = tag;
    }

    public ImageRequest getImageRequest() {
        return mImageRequest;
    }

    public MediaRequestListener getListener() {
        return mListener;
    }

    public Object getData() {
        return mData;
    }

    public boolean allowsGif() {
        return mAllowGif;
    }

    public boolean callsBackOnMainThread() {
        return mCallbackOnMainThread;
    }

    public void cancel() {
        mCancelled = true;
    }

    public boolean isCancelled() {
        return mCancelled;
    }
}
