package com.google.android.apps.babel.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Where ImageUtils gets and gives back bitmaps, so a caller can reuse them from a pool.
 */
public interface BitmapProvider {

    Bitmap decode(byte[] data, BitmapFactory.Options options, int width, int height);

    Bitmap allocate(int width, int height);

    void release(Bitmap bitmap);
}
