package com.google.android.apps.babel.content;

import com.google.android.apps.babel.util.CachedBitmap;

import unnamed.GifImage;

/**
 * Told when the media of a MediaRequest has loaded (a bitmap, or a GIF when the request allows
 * one) or failed.
 */
public interface MediaRequestListener {
    void setImage(CachedBitmap cachedBitmap, GifImage gifImage, boolean success,
            MediaRequest request, boolean loadedFromCache);
}
