package com.google.android.apps.babel.fragments;

import android.app.Activity;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.settings.PreferenceHost;

/**
 * Fills a PreferenceHost with the about entries, wired as the account settings wire them
 * (BabelSettingsFragment.initAboutSettings).
 */
public class AboutSettingsController {
    private final PreferenceHost mHost;
    private final Activity mActivity;

    /**
     * The account name is null: the about entries are not tied to one account.
     */
    public AboutSettingsController(PreferenceHost host, Activity activity, String accountName) {
        mHost = host;
        mActivity = activity;
    }

    public void setUp() {
        mHost.loadPreferencesResource(R.xml.about_babel);
        BabelSettingsFragment.initAboutSettings(mActivity, mHost.currentPreferenceScreen());
    }
}
