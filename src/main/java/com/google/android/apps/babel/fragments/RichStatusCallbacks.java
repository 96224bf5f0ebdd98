package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.preference.Preference;

/**
 * What a screen hosting the rich status settings gives their controller.
 */
public interface RichStatusCallbacks {
    void setSharedPreferencesName(String name);

    void addPreferencesFromResource(int resId);

    Preference findPreference(CharSequence key);

    Activity getActivity();
}
