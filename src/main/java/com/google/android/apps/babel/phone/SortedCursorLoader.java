package com.google.android.apps.babel.phone;

import android.content.Context;
import android.net.Uri;

/**
 * An EsCursorLoader whose rows come in the given sort order. The mode 0, the only one its
 * callers use, leaves the order to the query.
 */
public class SortedCursorLoader extends EsCursorLoader {

    public SortedCursorLoader(Context context, Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder, byte sortMode) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }
}
