package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.preference.Preference;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.network.ClientVersion;
import com.google.android.apps.babel.settings.PreferenceHost;

/**
 * Fills a PreferenceHost with the about entries: the build version and the licences, which the
 * hosting activity shows as its dialog 1.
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
        mHost.findPreferenceByKey(mActivity.getString(R.string.build_version_key))
                .setSummary(ClientVersion.nameFrom(mActivity));
        mHost.findPreferenceByKey(mActivity.getString(R.string.license_preference_key))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        mActivity.showDialog(1);
                        return true;
                    }
                });
    }
}
