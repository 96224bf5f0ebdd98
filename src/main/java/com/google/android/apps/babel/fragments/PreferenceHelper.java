package com.google.android.apps.babel.fragments;

import android.app.Activity;

/**
 * Loads a preference screen into a PreferenceHost and wires the about entries as the account
 * settings do (BabelSettingsFragment.initAboutSettings).
 */
public class PreferenceHelper {
    private final PreferenceHost mHost;
    private final Activity mActivity;

    /**
     * The account name is null for screens not tied to one account, as the about screen is.
     */
    public PreferenceHelper(PreferenceHost host, Activity activity, String accountName) {
        mHost = host;
        mActivity = activity;
    }

    public void loadPreferences(int preferencesResId) {
        mHost.addPreferences(preferencesResId);
        BabelSettingsFragment.initAboutSettings(mActivity, mHost.getScreen());
    }
}
