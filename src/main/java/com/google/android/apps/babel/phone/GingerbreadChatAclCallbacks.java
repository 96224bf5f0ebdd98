/*
 * Each ChatAclCallbacks method calls the matching method of the wrapped PreferenceActivity, so
 * settings code written against the interface runs on it. getActivity returns the wrapped activity
 * itself.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.apps.babel.fragments.ChatAclCallbacks;

/**
 * Hands the chat ACL settings calls on to a PreferenceActivity.
 */
class GingerbreadChatAclCallbacks implements ChatAclCallbacks {
    private final PreferenceActivity mActivity;

    GingerbreadChatAclCallbacks(PreferenceActivity activity) {
        mActivity = activity;
    }

    /**
     * Set this before addPreferencesFromResource, so the inflated preferences read and write the
     * named preferences file.
     */
    @Override
    public void setSharedPreferencesName(String name) {
        mActivity.getPreferenceManager().setSharedPreferencesName(name);
    }

    @Override
    public void addPreferencesFromResource(int resId) {
        mActivity.addPreferencesFromResource(resId);
    }

    @Override
    public Preference findPreference(CharSequence key) {
        return mActivity.findPreference(key);
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }
}
