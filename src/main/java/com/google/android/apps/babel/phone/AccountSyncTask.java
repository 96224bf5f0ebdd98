package com.google.android.apps.babel.phone;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.apps.babel.realtimechat.AccountLookup;

/**
 * The background part of the account sync that EsApplication starts once: signs in every account
 * of the device that is not logged off.
 */
class AccountSyncTask extends AsyncTask<Context, Void, Void> {

    private final EsApplication application;

    AccountSyncTask(EsApplication application) {
        this.application = application;
    }

    @Override
    protected Void doInBackground(Context... contexts) {
        AccountLookup.signInAllAccounts();
        return null;
    }
}
