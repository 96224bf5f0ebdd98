/*
 * Keeps a fixed-size stack of mutable emoji bitmaps whose memory is reused as the inBitmap target
 * when more emojis are decoded. The constructor measures one decoded sample to size the array from
 * cacheSize. It caps that size with server-configured limits, waiting up to half a second for
 * refreshGservices to load them, then stores the sample and fills the pool in the background.
 * decodeSampledBitmapFromResource pops a bitmap for reuse, put pushes one back or recycles it when
 * full, and clear recycles all held bitmaps. mPoolLock guards mPool and mItemsInPool across the
 * calling and background threads.
 */
package com.google.android.apps.babel.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.videochat.util.Assert;

public class EmojiBitmapPoolICS implements EmojiBitmapPool {
    private final Resources mResources;
    private final Bitmap[] mPool;
    /**
     * Count of filled slots: slots below this index hold bitmaps and the rest are null, so the
     * array works as a stack.
     */
    private int mItemsInPool;
    private final Object mPoolLock = new Object();

    /**
     * Upper limits on pool size, written by refreshGservices on any thread and read by the
     * constructor, hence volatile.
     */
    private static volatile int sMaxPoolSize = 128;
    private static volatile int sMaxPoolSizeForLargeScreen = 256;
    /**
     * Set once refreshGservices has loaded the limits; guarded by sGservicesLock, which waiters
     * are notified on.
     */
    private static boolean sGservicesInitialized = false;
    private static final Object sGservicesLock = new Object();

    public EmojiBitmapPoolICS(Resources res, int cacheSize) {
        mResources = res;

        BitmapFactory.Options options = getBitmapOptionsForPool();

        // The pool size is cacheSize / (memory taken by one emoji bitmap), capped by the
        // configured maximum. One bitmap is decoded to measure its size and then put into the pool.
        Bitmap b = BitmapFactory.decodeResource(mResources, R.drawable.emoji_u00a9, options);
        int memTaken = b.getByteCount();
        // E.g. cacheSize 4194304 with a 16384-byte bitmap gives 256, which a normal-size screen
        // then caps at sMaxPoolSize (128 unless configured otherwise).
        int poolSize = cacheSize / memTaken;
        waitForGservicesInitialized();
        // Screen size classes are ordered, so large and xlarge layouts both use the larger cap.
        boolean large = (res.getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        poolSize = large ? Math.min(poolSize, sMaxPoolSizeForLargeScreen) :
                Math.min(poolSize, sMaxPoolSize);
        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
            LogUtil.d("Babel", "[EmojiBitmapPoolICS ctor]" +
                " sMaxPoolSize=" + sMaxPoolSize +
                ", sMaxPoolSizeForLargeScreen=" + sMaxPoolSizeForLargeScreen +
                ", cacheSize=" + cacheSize +
                ", memTaken=" + memTaken +
                ", poolSize=" + poolSize);
        }
        mPool = new Bitmap[poolSize];
        mItemsInPool = 0;
        // The measuring bitmap becomes the first pooled item, so mItemsInPool starts at 1.
        put(b);
        prefillInBackground(options);
    }

    private void prefillInBackground(final BitmapFactory.Options options) {
        new AsyncTask<Object, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Object... params) {
                synchronized(mPoolLock) {
                    // Fills up to the array length or 64 items, whichever is less; the lock is
                    // held for the whole fill, so decodes from other threads wait until it ends.
                    while (mItemsInPool < mPool.length && mItemsInPool < 64) {
                        Bitmap b = BitmapFactory.decodeResource(mResources,
                                R.drawable.emoji_u00a9, options);
                        put(b);
                    }
                }
                return true;
            }
        }.execute();
    }

    public static void refreshGservices(Context context) {
        final ContentResolver resolver = context.getContentResolver();
        sMaxPoolSize = GservicesWrapper.getInt(resolver,
                "babel_emoji_max_pool_size",
                128);
        sMaxPoolSizeForLargeScreen = GservicesWrapper.getInt(resolver,
                "babel_emoji_max_pool_size_large",
                256);
        synchronized (sGservicesLock) {
            sGservicesInitialized = true;
            sGservicesLock.notifyAll();
        }
    }

    /**
     * Blocks for at most 500 ms; if refreshGservices has not run by then, or the wait is
     * interrupted, it returns and the default limits stay in use.
     */
    public static void waitForGservicesInitialized() {
        synchronized (sGservicesLock) {
            if (!sGservicesInitialized) {
                try {
                    sGservicesLock.wait(500);
                } catch (InterruptedException e) {
                    // ignore
                }
            }
        }
    }

    @Override
    public int capacity() {
        return mPool.length;
    }

    @Override
    public BitmapFactory.Options getBitmapOptionsForPool() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = true;
        options.inDensity = 128;
        options.inTargetDensity =
                EsApplication.getInstance().getResources().getDimensionPixelSize(
                        R.dimen.emoji_gallery_icon_size);
        options.inSampleSize = 1;
        options.inMutable = true; // mutable bitmap so that it can be put into the pool
        options.inJustDecodeBounds = false; // to actually get the decoded bitmap
        return options;
    }

    @Override
    public Bitmap decodeSampledBitmapFromResource(int resourceId, BitmapFactory.Options optionsTmp) {
        Assert.notNull(optionsTmp);
        Bitmap b = null;
        synchronized (mPoolLock) {
            if (mItemsInPool > 0) {
                --mItemsInPool;
                // inBitmap is written into the caller's options on every call, so BitmapFactory
                // decodes into the popped bitmap's memory and the caller owns that bitmap until it
                // is put back.
                optionsTmp.inBitmap = mPool[mItemsInPool];
                // set the pool element to null so that bitmap is not used by anyone else
                mPool[mItemsInPool] = null;
            } else {
                // With an empty pool, BitmapFactory allocates a new bitmap.
                optionsTmp.inBitmap = null;
            }
        }
        try {
            b = BitmapFactory.decodeResource(mResources, resourceId, optionsTmp);
        } catch (IllegalArgumentException e) {
            // Retry decode without inBitmap if bitmap reuse fails.
            if (optionsTmp.inBitmap != null) {
                optionsTmp.inBitmap = null;
                b = BitmapFactory.decodeResource(mResources, resourceId, optionsTmp);
            }
        }
        // b is null when a decode without a reuse target throws, because that case is not retried.
        return b;
    }

    @Override
    public void put(Bitmap b) {
        synchronized (mPoolLock) {
            if (mItemsInPool < mPool.length) {
                // Pushes onto the top of the stack, the slot that the next decode pops.
                mPool[mItemsInPool] = b;
                ++mItemsInPool;
            } else {
                // Pool is full; release the bitmap.
                b.recycle();
            }
        }
    }

    @Override
    public void clear() {
        synchronized (mPoolLock) {
            for (int i = 0; i < mItemsInPool; ++i) {
                // Only filled slots are recycled; bitmaps already popped and held by callers are
                // not touched.
                mPool[i].recycle();
                mPool[i] = null;
            }
            mItemsInPool = 0;
        }
    }
}
