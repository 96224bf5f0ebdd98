package com.google.android.apps.babel.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.AccountsUtil;

/**
 * Usage counters of an account (e.g. how often a promo was shown), kept in the account's shared
 * preferences until they are uploaded.
 */
public class AccountSyncStats {

    private static final Object sCounterLock = new Object();

    private final SharedPreferences mPreferences;

    private AccountSyncStats(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static AccountSyncStats forAccount(EsAccount account) {
        return new AccountSyncStats(EsApplication.getContext().getSharedPreferences(
                AccountsUtil.getSharedPreferencesName(account.getName()), Context.MODE_PRIVATE));
    }

    public void incrementCounter(String counterName) {
        synchronized (sCounterLock) {
            mPreferences.edit().putInt(counterName, mPreferences.getInt(counterName, 0) + 1).apply();
        }
    }
}
