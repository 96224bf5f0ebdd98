package com.google.android.apps.babel.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.support.v4.util.LruCache;
import android.util.Log;
import android.view.View;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.videochat.util.Assert;
import com.google.android.videochat.util.MemoryCacheApplication;
import com.google.android.videochat.util.OsUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class EmojiBitmapCache {

    private static EmojiBitmapCache sEmojiBitmapCache;

    private final EmojiBitmapPool mBitmapPool;
    private final LruCache<Integer, Bitmap> mMemoryCache;
    private final BitmapFactory.Options mBitmapOptions;

    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
        }
    };

    public static final Executor DUAL_THREAD_EXECUTOR = Executors
            .newFixedThreadPool(2, sThreadFactory);

    /**
     * A wrapper for a list of requests that should be passed in together for batch processing.
     */
    public static class BufferedAsyncRequests {
        private ArrayList<Integer> mQueue;
        private WeakReference<BitmapWorkerTask> mTask;
        private final WeakReference<View> mViewReference;

        protected BufferedAsyncRequests(View view) {
            mQueue = new ArrayList<Integer>();
            mTask = null;
            mViewReference = new WeakReference<View>(view);
        }

        public void addRequest(Integer request) {
            mQueue.add(request);
        }

        /** How many loads are waiting in the buffer. */
        public int getPendingCount() {
            return mQueue.size();
        }
    }

    /**
     * The worker task that processes asynchronous emoji requests.
     */
    private class BitmapWorkerTask extends AsyncTask<BufferedAsyncRequests, Void, BufferedAsyncRequests> {
        private long mMaxTimeMillis;
        private final BitmapFactory.Options mBackgroundBitmapOptions;
        private long[] mTimingResults = null;

        BitmapWorkerTask(long maxTimeMillis) {
            mMaxTimeMillis = maxTimeMillis;
            mBackgroundBitmapOptions = mBitmapPool.getBitmapOptionsForPool();
        }

        /**
         * Called periodically to determine if we should return from a long running task early.
         *
         * @param viewReference reference to the view that requested the load.
         * @return true if any of the following are true: 1) task cancelled, 2) view that called
         *         async load is null, 3) an early exit of all tasks was requested.
         */
        boolean shouldExitEarly(WeakReference<View> viewReference) {
            return isCancelled() || viewReference.get() == null || mExitTasksEarly;
        }

        // Decode image in background.
        @Override
        protected BufferedAsyncRequests doInBackground(BufferedAsyncRequests... params) {
            BufferedAsyncRequests requests = params[0];
            final BufferedAsyncRequests oldRequest = requests;

            int numItems = requests.mQueue.size();

            long elapsedTimeStart = SystemClock.elapsedRealtime();
            long elapsedTimeEnd = elapsedTimeStart;
            int numItemsProcessed = 0;
            boolean underTimeLimit = true;

            while (numItemsProcessed < numItems && underTimeLimit
                    && !shouldExitEarly(oldRequest.mViewReference)) {
                Integer resourceId = requests.mQueue.get(numItemsProcessed);
                Bitmap result = null;
                // Wait here if work is paused and the task is not cancelled
                synchronized (mPauseWorkLock) {
                    while (mPauseWork && !isCancelled()) {
                        try {
                            mPauseWorkLock.wait();
                        } catch (InterruptedException e) {
                            // do nothing.
                        }
                    }
                }

                if (!shouldExitEarly(oldRequest.mViewReference)) {
                    result = mMemoryCache.get(resourceId);
                }

                if ((result == null) && !shouldExitEarly(oldRequest.mViewReference)) {
                    result = mBitmapPool.decodeSampledBitmapFromResource(resourceId,
                            mBackgroundBitmapOptions);
                }

                if (result != null) {
                    mMemoryCache.put(resourceId, result);
                }

                elapsedTimeEnd = SystemClock.elapsedRealtime();
                numItemsProcessed++;
                if (elapsedTimeEnd - elapsedTimeStart < mMaxTimeMillis) {
                    underTimeLimit = true;
                } else {
                    underTimeLimit = false;
                }
            }

            return oldRequest;
        }

        @Override
        protected void onPostExecute(BufferedAsyncRequests request) {
            if (!shouldExitEarly(request.mViewReference)) {
                View view = request.mViewReference.get();
                if (view != null) {
                    view.postInvalidate();
                }
            }
        }

        @Override
        protected void onCancelled(BufferedAsyncRequests request) {
            super.onCancelled(request);
            synchronized (mPauseWorkLock) {
                mPauseWorkLock.notifyAll();
            }
        }
    }

    /**
     * Initialize the cache.
     *
     * @param poolSize maximum size allocated for the bitmap pool.
     */
    public EmojiBitmapCache(Context context, int poolSize) {
        Resources res = context.getResources();
        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
            LogUtil.d("Babel", "" + poolSize);
        }

        if (OsUtil.isAtLeastICS()) {
            mBitmapPool = new EmojiBitmapPoolICS(res, poolSize);
        } else {
            mBitmapPool = new EmojiBitmapPoolGB(res, poolSize);
        }
        mBitmapOptions = mBitmapPool.getBitmapOptionsForPool();
        mMemoryCache = new LruCache<Integer, Bitmap>(mBitmapPool.capacity()) {
            @Override
            protected void entryRemoved(boolean evicted, Integer key, Bitmap oldValue, Bitmap newValue) {
                // If the caller decided to create a new bitmap rather than reuse
                // an old one, oldValue != newValue and we can safely release the
                // old bitmap.
                if (oldValue != newValue) {
                    mBitmapPool.put(oldValue);
                }
            }
        };
    }

    public static synchronized EmojiBitmapCache getInstance() {
        if (sEmojiBitmapCache == null) {
            EsApplication application = EsApplication.getInstance();

            // Emoji cache size is the memory class of the device scaled by a
            // per-class multiplier, clamped between 4 MB and 16 MB. This is the
            // max memory that the emoji cache can allocate in bytes.
            int sizePerClass = OsUtil.isAtLeastJB() ? 0x20000 : 0x10000;
            int maxMemory = Math.min(Math.max(((ActivityManager) application
                    .getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass()
                    * sizePerClass, 0x400000), 0x1000000);
            sEmojiBitmapCache = new EmojiBitmapCache(application, maxMemory);
            application.registerMemoryCache(new MemoryCacheApplication.MemoryCache() {
                @Override
                public void reclaim() {
                    sEmojiBitmapCache.mMemoryCache.evictAll();
                    sEmojiBitmapCache.mBitmapPool.clear();
                }
            });
        }
        return sEmojiBitmapCache;
    }

    /**
     * Creates a buffer for async requests.
     */
    public BufferedAsyncRequests createRequestBuffer(View view) {
        return new BufferedAsyncRequests(view);
    }

    /**
     * Loads the given asset into a bitmap object in the background.
     *
     * @param requestBuffer buffer to add this request to. Should be submitted after drawing is
     *            complete on the requesting view.
     * @param resourceId requested drawable id.
     * @return the bitmap corresponding to the resource if available. Null otherwise.
     */
    public Bitmap asyncLoadBitmapBuffered(BufferedAsyncRequests requestBuffer, int resourceId) {
        Assert.notNull(requestBuffer);
        Bitmap result = mMemoryCache.get(resourceId);

        if (result == null) {
            requestBuffer.addRequest(resourceId);
        }

        return result;
    }

    /**
     * Submits buffered requests for loading.
     *
     * @param requestBuffer buffer of requests.
     * @param oldRequestBuffer buffer for the old request to be cancelled before submitting a new
     *            one.
     * @param maxTimeMillis time to cap processing on the requests.
     */
    public void submitBufferedRequests(BufferedAsyncRequests requestBuffer,
            BufferedAsyncRequests oldRequestBuffer, long maxTimeMillis) {
        if (oldRequestBuffer != null && oldRequestBuffer.mTask != null) {
            BitmapWorkerTask oldTask = oldRequestBuffer.mTask.get();
            if (oldTask != null) {
                oldTask.cancel(true);
                try {
                    oldTask.get();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
        Assert.notNull(requestBuffer);
        if (!requestBuffer.mQueue.isEmpty()) {
            BitmapWorkerTask newTask = new BitmapWorkerTask(maxTimeMillis);
            if (OsUtil.isAtLeastHC()) {
                // HC+: Run multiple AsyncTasks concurrently on a thread pool.
                newTask.executeOnExecutor(DUAL_THREAD_EXECUTOR, requestBuffer);
            } else {
                newTask.execute(requestBuffer);
            }
            requestBuffer.mTask = new WeakReference<BitmapWorkerTask>(newTask);
        }
    }

    /**
     * If pauseWork is set to true, the worker task will stop loading bitmaps until pauseWork is
     * reset to false.
     */
    protected boolean mPauseWork = false;
    private final Object mPauseWorkLock = new Object();

    // If execution should be stopped.
    private boolean mExitTasksEarly = false;

    /**
     * Decodes a bitmap from a resource synchronously, bypassing the memory cache.
     *
     * @param resourceId the drawable resource to decode.
     * @return a bitmap decoded from the passed-in resource
     */
    public Bitmap syncLoadBitmapUncached(int resourceId) {
        return mBitmapPool.decodeSampledBitmapFromResource(resourceId, mBitmapOptions);
    }
}
