/*
 * Operation that queues one entity search request for a text query; no local database work
 * happens.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SearchEntitiesRequest;

/**
 * An operation that constructs a contact search request.
 */
public class SearchContactsOperation extends RealTimeChatOperation {
    private String mQuery;

    /**
     * The constructor is package-private, so only code in this package can create it.
     */
    SearchContactsOperation(Context context, EsAccount esAccount, String query) {
        super(context, esAccount);
        mQuery = query;
    }

    @Override
    public void performLocalOperations() {
        // The query is sent as given, with no trimming or empty check.
        mOperationState.addRequest(new ServerRequest$SearchEntitiesRequest(mQuery, false));
    }

    /**
     * Returns true so that the operation counts as required for the UI.
     */
    @Override
    public boolean requiredForUi() {
        return true;
    }
}
