/*
 * Settings screen for SMS and MMS. onCreate builds a SettingsHelper with no account name and shows
 * the SMS/MMS settings, and onResume refreshes them each time the screen returns.
 */
package com.google.android.apps.babel.fragments;

import android.os.Bundle;

public class SmsMmsSettingsFragment extends BaseSettingsFragment
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsHelper = new SettingsHelper(this, getActivity(), null);
        settingsHelper.showSmsMmsSettings();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (settingsHelper != null) {
            settingsHelper.refreshSmsMmsSettings();
        }
    }
}
