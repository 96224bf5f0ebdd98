/*
 * Abstract base for the older-platform settings activities that implements PreferenceHost by
 * mapping each method onto the matching PreferenceActivity call. Controllers that are handed a
 * PreferenceHost, as AccountSettingsController is given the activity itself, can then load
 * resources, look up and replace preferences and start intents without touching the activity
 * directly. Every method is final, so subclasses cannot change this mapping.
 */
package com.google.android.apps.babel.settings;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

public abstract class SettingsActivityGingerbread extends PreferenceActivity implements PreferenceHost {

    @Override
    public final void setSharedPreferencesName(String name) {
        PreferenceManager prefManager = getPreferenceManager();
        prefManager.setSharedPreferencesName(name);
    }

    @Override
    public final void loadPreferencesResource(int preferencesResId) {
        addPreferencesFromResource(preferencesResId);
    }

    @Override
    public final Preference findPreferenceByKey(CharSequence key) {
        return findPreference(key);
    }

    @Override
    public final PreferenceScreen currentPreferenceScreen() {
        return getPreferenceScreen();
    }

    @Override
    public final void replacePreferenceScreen(PreferenceScreen preferenceScreen) {
        setPreferenceScreen(preferenceScreen);
    }

    @Override
    public final void startIntentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
    @Override
    public final void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public final void removePreferenceFromScreen(Preference pref) {
        // A null preference is ignored instead of being passed to the screen.
        if (pref != null) {
            getPreferenceScreen().removePreference(pref);
        }
    }

    @Override
    public final PreferenceManager preferenceManager() {
        return getPreferenceManager();
    }

    @Override
    public final Activity hostActivity() {
        return this;
    }
}
