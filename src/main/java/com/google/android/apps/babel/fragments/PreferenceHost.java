/*
 * Callbacks through which shared preference code adds a preferences resource, looks up
 * preferences, reaches the screen, starts activities and reports title changes to its host.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceScreen;

/**
 * A screen that holds preferences, as PreferenceHelper drives it.
 */
public interface PreferenceHost {
    void addPreferences(int preferencesResId);

    Preference findPreferenceByKey(CharSequence key);

    PreferenceScreen getScreen();

    void launchActivity(Intent intent);

    void launchForResult(Intent intent);

    void onTitleChanged(String title);
}
