package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.Loader;
import android.util.Log;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsPeopleData;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.EsCursorLoader;
import com.google.android.apps.babel.util.LogUtil;

/**
 * Loads suggested people for an account.
 */
public class SuggestedPeopleLoader extends EsCursorLoader {
    /* Observes when data relevant for this loader changes */
    private final Loader<Cursor>.ForceLoadContentObserver mObserver =
            new ForceLoadContentObserver();
    private final String[] mProjection;
    private final EsAccount mAccount;

    /**
     * Constructor for loading suggested people information.
     *
     * @param context the context.
     * @param account the account.
     * @param projection a projection of columns which will be returned.
     */
    public SuggestedPeopleLoader(Context context, EsAccount account, String[] projection) {
        super(context);
        // The loader's content uri is set to the suggested contacts uri.
        setUri(EsProvider.SUGGESTED_CONTACTS_URI);
        mAccount = account;
        mProjection = projection;
    }

    @Override
    public Cursor esLoadInBackground() {
        Cursor cursor = EsPeopleData.getSuggestedPeople(getContext(), mAccount, mProjection);
        // Gated on verbose logging so getCount is not called just to build a log line.
        if (cursor != null && LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "getSuggestedPeople returned cursor with length "
                    + cursor.getCount());
        }
        // A null cursor is returned as it is, without an observer.
        if (cursor != null) {
            // A change to the data behind the cursor triggers a forced reload of this loader.
            cursor.registerContentObserver(mObserver);
        }
        return cursor;
    }
}
