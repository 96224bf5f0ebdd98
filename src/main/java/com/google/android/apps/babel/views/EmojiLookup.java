package com.google.android.apps.babel.views;

import android.content.res.Resources;
import android.util.SparseArray;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * Finds the drawable of an emoji code point. Emoji art is named emoji_u followed by the code
 * point in lower-case hex of at least four digits, e.g. emoji_u00a9 for U+00A9.
 */
public class EmojiLookup {
    private static EmojiLookup sInstance;

    private final SparseArray<Integer> iconResources = new SparseArray<Integer>();

    public static synchronized EmojiLookup getInstance() {
        if (sInstance == null) {
            sInstance = new EmojiLookup();
        }
        return sInstance;
    }

    /** The drawable of the code point, or null when the app has no art for it. */
    public synchronized Integer getIconResource(int codePoint) {
        if (iconResources.indexOfKey(codePoint) < 0) {
            Resources resources = EsApplication.getContext().getResources();
            int id = resources.getIdentifier(String.format("emoji_u%04x", codePoint), "drawable",
                    EsApplication.getContext().getPackageName());
            iconResources.put(codePoint, id != 0 ? Integer.valueOf(id) : null);
        }
        return iconResources.get(codePoint);
    }
}
