/*
 * Broadcast receiver that ignores the delivered intent's action and extras and has AccountLookup
 * refresh its accounts each time it fires.
 */
package com.google.android.apps.babel.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.babel.realtimechat.AccountLookup;

public class AccountsChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // account added/removed
        AccountLookup.refreshAccounts();
    }
}
