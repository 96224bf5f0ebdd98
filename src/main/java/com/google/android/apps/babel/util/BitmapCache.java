package com.google.android.apps.babel.util;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.apps.babel.views.EmojiLookup;

import java.util.Arrays;

/**
 * An emoji grid's bitmaps, taken from the shared EmojiBitmapCache by each cell's code point.
 * Bitmaps not in memory yet are loaded in the background, and the view is redrawn when they are.
 */
public class BitmapCache {
    // How long one background batch may decode before it gives way to the next draw pass.
    private static final long MAX_LOAD_TIME_MILLIS = 100;

    // Each item's drawable, looked up once: 0 before the lookup, -1 when there is no art.
    private final int[] resourceIds;

    public BitmapCache(int itemCount) {
        resourceIds = new int[itemCount];
    }

    /**
     * The shared cache keeps the most recently drawn bitmaps itself, so the visible window needs
     * no work here.
     */
    public void setRange(int startIndex, int count) {
    }

    /** The grid asks for the items beyond the window itself; nothing changes here. */
    public void setPrefetch(boolean prefetch) {
    }

    public BitmapLoadingState beginLoading(View view) {
        return new BitmapLoadingState(view);
    }

    /** The item's bitmap when it is in memory; otherwise null, and its load joins the state. */
    public Bitmap loadBitmap(BitmapLoadingState state, int index, Integer codePoint) {
        if (resourceIds[index] == 0) {
            Integer resourceId = EmojiLookup.getInstance().getIconResource(codePoint.intValue());
            resourceIds[index] = resourceId != null ? resourceId.intValue() : -1;
        }
        if (resourceIds[index] == -1) {
            return null;
        }
        return EmojiBitmapCache.getInstance().asyncLoadBitmapBuffered(state, resourceIds[index]);
    }

    /** Starts the loads of this pass, stopping those of the pass before. */
    public void finishLoading(BitmapLoadingState state, BitmapLoadingState oldState) {
        EmojiBitmapCache.getInstance().submitBufferedRequests(state, oldState,
                MAX_LOAD_TIME_MILLIS);
    }

    public void clear() {
        Arrays.fill(resourceIds, 0);
    }
}
