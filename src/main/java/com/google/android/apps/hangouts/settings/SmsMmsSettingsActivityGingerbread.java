/*
 * Shows SMS and MMS preferences through an AccountSettingsController built with no account name.
 * The preference resource is loaded once in onCreate, and the controller's values are refreshed on
 * every resume.
 */
package com.google.android.apps.hangouts.settings;

import android.os.Bundle;

import unnamed.AccountSettingsController;
import unnamed.AudienceHelper;
import unnamed.BaseSettingsActivity;
import unnamed.SettingsController;

public class SmsMmsSettingsActivityGingerbread extends BaseSettingsActivity {
   private SettingsController smsSettingsController;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.smsSettingsController = new AccountSettingsController(this, this, null);
      this.smsSettingsController.addPreferencesFromResource(AudienceHelper.smsMmsPreferences);
   }

   @Override
   public void onResume() {
      super.onResume();
      this.smsSettingsController.refresh();
   }
}
