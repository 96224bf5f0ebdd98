/*
 * Preference fragment for calling settings. After the base setup it names its preference store
 * calling_preferences, then loads the calling preference resource, setting the name first. Last,
 * it copies the registered ExtensionPreference components into a PriorityQueue.
 */
package com.google.android.apps.hangouts.settings;

import android.os.Bundle;

import java.util.PriorityQueue;

import unnamed.BasePreferenceFragment;
import unnamed.CommonUtils;
import unnamed.ComponentLookup;
import unnamed.ExtensionPreference;

public class CallingSettingsFragment extends BasePreferenceFragment {

  static final int preferenceResId = CommonUtils.callingPreferences;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPreferencesName("calling_preferences");
    loadPreferences(preferenceResId);
    // Orders the registered extensions; nothing is done with them here.
    for (final Object extension : new PriorityQueue<>(
        ComponentLookup.find(getActivity().getApplicationContext(), ExtensionPreference.class))) {
    }
  }
}
