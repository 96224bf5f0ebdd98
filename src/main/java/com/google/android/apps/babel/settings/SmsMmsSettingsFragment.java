/*
 * Shows SMS/MMS preferences on newer platforms using the settingsHelper field inherited from
 * AccountPreferenceFragment. It is created with a null account name and initialized in onCreate,
 * then refreshed on each resume.
 */
package com.google.android.apps.babel.settings;

import android.os.Bundle;

/**
 * Preferences that relate to SMS / MMS settings for Honeycomb and later.
 */
public class SmsMmsSettingsFragment extends AccountPreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsHelper = new AccountSettingsController(this, getActivity(), null);
        settingsHelper.init();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Guards against settingsHelper being null before the refresh.
        if (settingsHelper != null) {
            settingsHelper.refresh();
        }
    }
}
