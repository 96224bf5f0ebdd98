package com.google.android.apps.babel.util;

import android.view.View;

/**
 * The emoji loads that one draw pass of a view asks for; they are submitted together when the
 * pass ends.
 */
public class BitmapLoadingState extends EmojiBitmapCache.BufferedAsyncRequests {

    BitmapLoadingState(View view) {
        super(view);
    }
}
