/*
 * Preference fragment for SMS and MMS settings that hands its work to a SmsMmsSettingsController:
 * onCreate builds it and binds the preference resource, and each resume refreshes it.
 */
package com.google.android.apps.hangouts.settings;

import android.os.Bundle;

import unnamed.BasePreferenceFragment;
import unnamed.CommonUtils;
import unnamed.SmsMmsSettingsController;

public class SmsMmsSettingsFragment extends BasePreferenceFragment {

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    controller = new SmsMmsSettingsController(this, getActivity(), null);
    controller.bindPreferences(CommonUtils.smsMmsPreferences);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (controller != null) {
      controller.refresh();
    }
  }
}
