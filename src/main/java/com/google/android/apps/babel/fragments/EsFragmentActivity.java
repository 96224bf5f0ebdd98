package com.google.android.apps.babel.fragments;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.apps.babel.content.EsAccount;

/**
 * Base of the app's fragment activities: a Sherlock action bar, the support fragment manager and
 * the account the screen works for. A subclass names its account through getAccount() or
 * getAccountContext(); the managed dialogs are the platform's showDialog/dismissDialog.
 */
public abstract class EsFragmentActivity extends SherlockFragmentActivity {

    /**
     * The account this screen works for; by default the one getAccountContext() gives.
     */
    protected EsAccount getAccount() {
        return getAccountContext();
    }

    /**
     * The account this screen works for, where a subclass names it under this name.
     */
    protected EsAccount getAccountContext() {
        return null;
    }
}
