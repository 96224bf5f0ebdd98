package com.google.android.apps.babel.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Base interface for bitmap pool. Manages memory for decoding bitmaps.
 */
public interface EmojiBitmapPool {

    /**
     * Gets bitmap options for decoding purposes.
     */
    public BitmapFactory.Options getBitmapOptionsForPool();

    /**
     * Returns a bitmap no longer being used to be reused.
     */
    public void put(Bitmap bitmap);

    /**
     * Decode and sample down a bitmap from a resource.
     *
     * @param resourceId
     *                the drawable resource to decode.
     * @param options
     *                The bitmap options to use for the decoding, usually
     *                from {@link #getBitmapOptionsForPool()}.
     * @return a bitmap decoded and scaled from the passed in resource
     */
    public Bitmap decodeSampledBitmapFromResource(int resourceId,
            BitmapFactory.Options options);

    /**
     * Clears all memory held by the pool.
     */
    public void clear();

    /**
     * @return the maximum number of bitmap we can keep.
     */
    public int capacity();
}
