/*
 * Stores a per-account boolean in the private preferences file "account_prefs", under a key made
 * of a fixed prefix and the account name. The flag can only be set, never cleared.
 */
package com.google.android.apps.babel.content;

import android.content.Context;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * Per-account flags kept in the app's preferences: whether the account accepted the hangout terms.
 */
public final class AccountPrefs {

    private static final String PREFS_NAME = "account_prefs";

    public static boolean isTosAccepted(String accountName) {
        // An account that was never set reads as false.
        return EsApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean("tos_accepted_" + accountName, false);
    }

    public static void setTosAccepted(String accountName) {
        EsApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("tos_accepted_" + accountName, true).apply();
    }
}
