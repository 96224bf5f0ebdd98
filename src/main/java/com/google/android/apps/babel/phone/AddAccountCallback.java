package com.google.android.apps.babel.phone;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.util.BabelLog;

/**
 * Ends the system's add-account flow: the added account is signed in from the start, and a
 * cancelled or failed flow ends the sign-in.
 */
final class AddAccountCallback implements AccountManagerCallback<Bundle> {
    private final AccountSignInActivity activity;

    AddAccountCallback(AccountSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run(AccountManagerFuture<Bundle> future) {
        String accountName = null;
        try {
            accountName = future.getResult().getString(AccountManager.KEY_ACCOUNT_NAME);
        } catch (Exception e) {
            BabelLog.warn("Babel", "Adding an account failed: " + e);
        }
        AccountLookup.refreshAccounts();
        AccountData account = accountName == null ? null : AccountLookup.getAccount(accountName);
        AccountLookup.registerListener(activity.accountListener);
        if (account == null) {
            activity.finishSignIn();
            return;
        }
        AccountSignInActivity.access$2100(activity, account);
    }
}
