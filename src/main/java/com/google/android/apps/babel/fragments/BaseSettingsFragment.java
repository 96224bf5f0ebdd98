/*
 * Implements every PreferenceHost method by forwarding to the matching PreferenceFragment call, so
 * code that holds only the interface can load, find, replace and remove preferences and start
 * activities through this fragment. All the methods are final, which keeps the mapping fixed for
 * subclasses.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.google.android.apps.babel.settings.PreferenceHost;

/**
 * A settings fragment that serves as the PreferenceHost of its SettingsHelper.
 */
public abstract class BaseSettingsFragment extends PreferenceFragment implements PreferenceHost {
    /**
     * Not assigned here; subclasses create it and pass this fragment to it as its host.
     */
    protected SettingsHelper settingsHelper;

    @Override
    public final void setSharedPreferencesName(String name) {
        // Preferences that read their values after this call use the named file, so it belongs
        // before loadPreferencesResource.
        getPreferenceManager().setSharedPreferencesName(name);
    }

    @Override
    public final void loadPreferencesResource(int preferencesResId) {
        // Adds the resource's preferences to the current screen, or creates the screen if there is
        // none yet.
        addPreferencesFromResource(preferencesResId);
    }

    @Override
    public final Preference findPreferenceByKey(CharSequence key) {
        // Returns null when no preference has that key.
        return findPreference(key);
    }

    @Override
    public final PreferenceScreen currentPreferenceScreen() {
        // Null until preferences have been loaded or a screen has been set.
        return getPreferenceScreen();
    }

    @Override
    public final void replacePreferenceScreen(PreferenceScreen preferenceScreen) {
        setPreferenceScreen(preferenceScreen);
    }

    @Override
    public final void startIntentForResult(Intent intent, int requestCode) {
        // The result comes back to this fragment's onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public final void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public final void removePreferenceFromScreen(Preference pref) {
        // Only direct children of the top-level screen are removed; a preference nested inside a
        // category stays.
        getPreferenceScreen().removePreference(pref);
    }

    @Override
    public final PreferenceManager preferenceManager() {
        return getPreferenceManager();
    }

    @Override
    public final Activity hostActivity() {
        // Null while the fragment is not attached.
        return getActivity();
    }
}
