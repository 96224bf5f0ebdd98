/*
 * Runs up to two image loads at once on a fixed pool. Each load reads the bytes at the request's
 * URL through BabelServiceClient and tries GifImage.decode when the request allows GIFs. If GIFs
 * are not allowed, or that decode returns null, it decodes a bitmap at the requested size instead.
 * The result goes to the request's listener, posted to the main thread or run on the pool thread
 * as the request chooses. Requests held back with waitForResume sit in a set until resumeRequest
 * starts them, and cancellation is checked both before the read and before delivery.
 */
package com.google.android.apps.babel.service;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.babel.content.MediaRequest;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.ImageRequest;
import com.google.android.apps.babel.util.LogUtil;

import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.GifImage;

/**
 * Loads the media of message attachments off the main thread: GIFs as GifImages when the
 * request allows, other images as CachedBitmaps. A request made while its message still loads
 * waits until resumeRequest.
 */
public class MediaLoader {

    private static MediaLoader sInstance;

    /**
     * Two worker threads, so at most two loads run at the same time.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Requests held until resumeRequest, guarded by synchronizing on the set; adding an equal
     * request twice keeps a single entry.
     */
    private final HashSet<MediaRequest> mWaiting = new HashSet<MediaRequest>();

    public static synchronized MediaLoader getInstance() {
        if (sInstance == null) {
            sInstance = new MediaLoader();
        }
        return sInstance;
    }

    /**
     * Starts the load, or keeps it waiting when waitForResume is true. Returns true when the
     * request is done (never here: results always come later).
     */
    public boolean requestMedia(MediaRequest request, boolean waitForResume) {
        if (waitForResume) {
            synchronized (mWaiting) {
                mWaiting.add(request);
            }
        } else {
            load(request);
        }
        // False in both branches; the result always arrives later through the listener.
        return false;
    }

    /** Starts a waiting request. Returns true when it was not waiting (nothing is pending). */
    public boolean resumeRequest(MediaRequest request) {
        synchronized (mWaiting) {
            // Removing under the lock means a request is started only once even if it is resumed
            // twice; the second call returns true.
            if (!mWaiting.remove(request)) {
                return true;
            }
        }
        load(request);
        return false;
    }

    private void load(final MediaRequest request) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A request cancelled before its turn skips the read entirely and never gets a
                // callback.
                if (request.isCancelled()) {
                    return;
                }
                ImageRequest imageRequest = request.getImageRequest();
                GifImage gifImage = null;
                CachedBitmap cachedBitmap = null;
                try {
                    byte[] bytes = BabelServiceClient.readBytes(imageRequest.getUrl());
                    if (bytes != null) {
                        // With GIFs allowed, the bitmap decode runs only if GifImage.decode
                        // returned null.
                        if (request.allowsGif()) {
                            gifImage = GifImage.decode(bytes);
                        }
                        if (gifImage == null) {
                            Bitmap bitmap = BabelServiceClient.decode(bytes,
                                    imageRequest.getWidth(), imageRequest.getHeight());
                            cachedBitmap = bitmap == null ? null : new CachedBitmap(bitmap);
                        }
                    }
                } catch (IOException e) {
                    // After an IOException both results stay null, and delivery still happens with
                    // the loaded flag false.
                    LogUtil.w("Babel_medialoader", "Media load failed: " + imageRequest.getUrl());
                }
                // Also reached when the read returned null bytes, again with both results null.
                deliver(request, cachedBitmap, gifImage);
            }
        });
    }

    private void deliver(final MediaRequest request, final CachedBitmap cachedBitmap,
            final GifImage gifImage) {
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                // Checked again at delivery because a cancel can arrive while the load ran; the
                // bitmap is then released rather than handed to anyone, and a GifImage is simply
                // dropped.
                if (request.isCancelled()) {
                    if (cachedBitmap != null) {
                        cachedBitmap.release();
                    }
                    return;
                }
                // The third argument tells the listener whether anything was loaded at all.
                request.getListener().setImage(cachedBitmap, gifImage,
                        cachedBitmap != null || gifImage != null, request, false);
            }
        };
        // Without a main-thread callback, the listener runs on the pool thread that did the load.
        if (request.callsBackOnMainThread()) {
            mMainHandler.post(delivery);
        } else {
            delivery.run();
        }
    }
}
