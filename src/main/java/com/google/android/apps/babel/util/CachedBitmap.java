package com.google.android.apps.babel.util;

import android.graphics.Bitmap;

/**
 * A bitmap with an owner count: each owner calls release() once, and the bitmap is recycled when
 * the last one has.
 */
public class CachedBitmap {

    private final Bitmap mBitmap;
    private int mOwners = 1;

    public CachedBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public synchronized void release() {
        mOwners--;
        if (mOwners == 0) {
            mBitmap.recycle();
        }
    }

    @Override
    public String toString() {
        return "CachedBitmap " + mBitmap.getWidth() + "x" + mBitmap.getHeight() + " owners="
                + mOwners;
    }
}
