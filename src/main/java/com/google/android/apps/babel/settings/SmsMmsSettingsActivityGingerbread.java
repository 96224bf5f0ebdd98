/*
 * Shows SMS/MMS preferences on older platforms through an AccountSettingsController created with a
 * null account name. init runs once in onCreate, and refresh runs on every resume.
 */
package com.google.android.apps.babel.settings;

import android.os.Bundle;

/**
 * Preferences that relate to SMS / MMS settings
 */
public class SmsMmsSettingsActivityGingerbread extends SettingsActivityGingerbread {

    private AccountSettingsController settingsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsHelper = new AccountSettingsController(this, this, null);
        settingsHelper.init();
    }

    @Override
    public void onResume() {
        super.onResume();

        settingsHelper.refresh();
    }
}
