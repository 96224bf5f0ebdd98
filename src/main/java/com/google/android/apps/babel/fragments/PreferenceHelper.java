package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.preference.Preference;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.network.ClientVersion;

/**
 * Loads a preference screen into a PreferenceHost and wires the entries it knows: the build
 * version and the licences, which the hosting activity shows as its dialog 1.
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
