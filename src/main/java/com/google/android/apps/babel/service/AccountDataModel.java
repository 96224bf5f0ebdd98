package com.google.android.apps.babel.service;

import android.content.SharedPreferences;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.videochat.util.OsUtil;

/**
 * Values kept per account (invite counts, do-not-disturb expiry ...) in the account's own
 * preferences file.
 */
public final class AccountDataModel {

    private final SharedPreferences mPreferences;

    private AccountDataModel(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static AccountDataModel get(EsAccount account) {
        return new AccountDataModel(AccountsUtil.getPreferences(account.getName()));
    }

    /**
     * Reads the preferences once, so later reads need no disk access.
     */
    public void initialize() {
        mPreferences.getAll();
    }

    public long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(key, value);
        OsUtil.apply(editor);
    }
}
