/*
 * Hosts ChatAclSettingsUi inside a PreferenceFragment. The UI gets a ContextProxy that forwards
 * activity lookup, preference inflation and lookup, and the shared-preferences name to this
 * fragment, and its onCreate and onDestroy follow the fragment's own. The account comes from the
 * account_name argument.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

/**
 * Wrapper for ChatAclSettingsUi allowing it to be hosted in a PreferenceFragment.
 */
public class ChatAclSettingsFragment extends PreferenceFragment {

    private ChatAclSettingsUi mUi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContextProxy is a field initializer, so it already exists when onCreate passes it in.
        mUi = new ChatAclSettingsUi(mContextProxy);
        Bundle fragmentArgs = getArguments();
        mUi.onCreate(fragmentArgs.getString("account_name"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUi.onDestroy();
    }

    private final ChatAclSettingsUi.ContextProxy mContextProxy = new ChatAclSettingsUi.ContextProxy() {
        @Override
        public Activity getActivity() {
            return ChatAclSettingsFragment.this.getActivity();
        }

        @Override
        public void addPreferencesFromResource(int preferencesResId) {
            ChatAclSettingsFragment.this.addPreferencesFromResource(preferencesResId);
        }

        @Override
        public Preference findPreference(CharSequence key) {
            return ChatAclSettingsFragment.this.findPreference(key);
        }

        @Override
        public void setSharedPreferencesName(String sharedPreferencesName) {
            ChatAclSettingsFragment.this.getPreferenceManager().setSharedPreferencesName(sharedPreferencesName);
        }
    };
}
