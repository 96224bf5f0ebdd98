/*
 * Shows a preference screen whose content is loaded through a PreferenceHelper. The helper is
 * given this fragment as its PreferenceHost, so adding the resource, finding preferences, reading
 * the screen and starting activities all call back into the methods below. Title changes are
 * ignored.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

public class AboutBabelFragment extends PreferenceFragment
    implements PreferenceHost
{
    private PreferenceHelper preferenceHelper;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        preferenceHelper = new PreferenceHelper(this, getActivity(), null);
        // Fills the screen from a fixed resource. The helper gets it on the screen through
        // addPreferences below.
        preferenceHelper.loadPreferences(0x7f070000);
    }

    @Override
    public final void addPreferences(int preferencesResId)
    {
        addPreferencesFromResource(preferencesResId);
    }

    @Override
    public final Preference findPreferenceByKey(CharSequence key)
    {
        return findPreference(key);
    }

    @Override
    public final PreferenceScreen getScreen()
    {
        return getPreferenceScreen();
    }

    @Override
    public final void launchActivity(Intent i)
    {
        startActivity(i);
    }

    @Override
    public final void launchForResult(Intent i)
    {
        // Results from activities started here come back to this fragment with request code 2.
        startActivityForResult(i, 2);
    }

    @Override
    public final void onTitleChanged(String title)
    {
    }
}
