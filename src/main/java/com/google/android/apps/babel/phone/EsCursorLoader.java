/*
 * Runs a content query in the background and delivers the cursor, but delivers nothing when there
 * is no query URI or the query throws. When given a notification URI, it registers a
 * ForceLoadContentObserver on it at start, so a change to that URI forces a new load. It
 * unregisters that observer on abandon or reset. Subclasses supply the query through
 * esLoadInBackground, and loadInBackground is final so the failure handling always wraps it.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.google.android.apps.babel.util.LogUtil;

/**
 * A custom CursorLoader that delivers no result when loadInBackground throws an
 * exception and can observe an optional notification URI.
 */
public class EsCursorLoader extends CursorLoader {
    /**
     * Set by loadInBackground and read by deliverResult to suppress the result of a failed or
     * skipped load.
     */
    private boolean mLoaderException;
    /**
     * Keeps the observer from being registered twice across repeated starts, and lets onAbandon
     * unregister only what was registered.
     */
    private boolean mObserverRegistered;
    private final Loader<Cursor>.ForceLoadContentObserver mObserver = new ForceLoadContentObserver();
    private final Uri mNotificationUri;

    public EsCursorLoader(Context context, Uri notificationUri) {
        super(context);
        mNotificationUri = notificationUri;
    }

    public EsCursorLoader(Context context, Uri uri, String[] projection, String selection,
        String[] selectionArgs, String sortOrder, Uri notificationUri) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
        mNotificationUri = notificationUri;
    }

    public EsCursorLoader(Context context) {
        this(context, null);
    }

    public EsCursorLoader(Context context, Uri uri, String[] projection, String selection,
        String[] selectionArgs, String sortOrder) {
        this(context, uri, projection, selection, selectionArgs, sortOrder, null);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // Start can run many times in a loader's life; the flag limits registration to once until
        // the loader is abandoned or reset.
        if (!mObserverRegistered && mNotificationUri != null) {
            getContext().getContentResolver().registerContentObserver(mNotificationUri, false,
                mObserver);
            mObserverRegistered = true;
        }
    }

    /**
     * Override this in subclasses
     */
    public Cursor esLoadInBackground() {
        // Artificial delay to test Loaders
        Long artificialLoaderDelay = 0L;
        if (artificialLoaderDelay > 0) {
            try {
                Thread.sleep(artificialLoaderDelay);
            } catch (InterruptedException ie) {
                // intentionally empty
            }
        }
        // The base query uses the URI, projection, selection and sort order given to the
        // constructor or set later.
        return super.loadInBackground();
    }

    @Override
    public final Cursor loadInBackground() {
        mLoaderException = false;
        // Loaders built without a query URI, such as those from the notification-only
        // constructors, load nothing and so deliver nothing.
        if (getUri() == null) {
            mLoaderException = true;
            return null;
        }
        else {
            try {
                return esLoadInBackground();
            } catch (Throwable tr) {
                // Exceptions are not passed on; the failure is recorded so that no
                // result is delivered.
                LogUtil.w("Babel", "loadInBackground for " + getUri() + " failed", tr);
                // The flag is cleared when the next load starts, so a later successful load
                // is delivered again.
                mLoaderException = true;
                return null;
            }
        }
    }

    @Override
    public void deliverResult(Cursor cursor) {
        if (!mLoaderException) {
            super.deliverResult(cursor);
        }
    }

    @Override
    protected void onAbandon() {
        super.onAbandon();
        if (mObserverRegistered) {
            getContext().getContentResolver().unregisterContentObserver(mObserver);
            mObserverRegistered = false;
        }
    }

    @Override
    protected void onReset() {
        // Reset also unregisters the observer, so a reset loader no longer reloads on content
        // changes.
        onAbandon();
        super.onReset();
    }
}
