package com.google.android.apps.babel.settings;

import android.app.Activity;

import com.google.android.apps.babel.fragments.SettingsHelper;
import com.google.android.apps.babel.realtimechat.AccountLookup;

/**
 * The SettingsHelper under the name the SMS/MMS screens use: with no account named it shows the
 * SMS/MMS settings.
 */
public class AccountSettingsController extends SettingsHelper {

    public AccountSettingsController(PreferenceHost host, Activity activity, String accountName) {
        super(host, activity, accountName);
    }

    public static boolean isSmsEnabled() {
        return AccountLookup.isSmsEnabled();
    }

    public void init() {
        showSmsMmsSettings();
    }

    public void refresh() {
        refreshSmsMmsSettings();
    }
}
