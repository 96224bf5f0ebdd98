/*
 * The settings controllers fill and change a preference screen through this interface alone.
 * NotificationSettingsController, for example, sets the preferences file name, builds a new screen
 * with preferenceManager() and hostActivity(), and then installs it.
 */
package com.google.android.apps.babel.settings;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

/**
 * A screen that holds preferences, as the settings controllers drive it.
 */
public interface PreferenceHost {
    void setSharedPreferencesName(String name);

    void loadPreferencesResource(int preferencesResId);

    Preference findPreferenceByKey(CharSequence key);

    PreferenceScreen currentPreferenceScreen();

    /**
     * The new screen takes the place of the whole current one; entries are then added to the new
     * screen.
     */
    void replacePreferenceScreen(PreferenceScreen preferenceScreen);

    void startIntentForResult(Intent intent, int requestCode);

    void startIntent(Intent intent);

    void removePreferenceFromScreen(Preference pref);

    PreferenceManager preferenceManager();

    Activity hostActivity();
}
