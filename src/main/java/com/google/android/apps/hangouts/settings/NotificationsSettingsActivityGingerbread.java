/*
 * Shows notification settings for the account in the "account_name" extra. It uses a
 * NotificationsController configured by the intent's preference keys for notification, ringtone
 * and vibrate, plus a ringtone type. Only onCreate hands work to the controller; onResume and
 * onDestroy just log.
 */
package com.google.android.apps.hangouts.settings;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BabelLog;
import unnamed.BaseSettingsActivity;
import unnamed.NotificationsController;

public class NotificationsSettingsActivityGingerbread extends BaseSettingsActivity {
   private NotificationsController notificationsController;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Intent intent = this.getIntent();
      // Each key is passed on as sent. A missing string extra arrives as null, and a missing
      // ringtone_type as 7.
      NotificationsController controller = new NotificationsController(this, intent.getStringExtra("notification_pref_key"), intent.getStringExtra("ringtone_pref_key"), intent.getIntExtra("ringtone_type", 7), intent.getStringExtra("vibrate_pref_key"));
      this.notificationsController = controller;
      this.notificationsController.initialize(this.getIntent().getStringExtra("account_name"));
   }

   @Override
   public void onDestroy() {
      NotificationsController controller = this.notificationsController;
      BabelLog.i("Babel", "NotificationSettingsUI onDestroy");
      super.onDestroy();
   }

   @Override
   public void onResume() {
      super.onResume();
      NotificationsController controller = this.notificationsController;
      BabelLog.i("Babel", "NotificationSettingsUI onResume");
   }
}
