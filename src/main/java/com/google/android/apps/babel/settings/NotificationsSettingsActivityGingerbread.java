/*
 * Hosts notification settings on older platforms by building a NotificationSettingsController from
 * intent extras. The extras name the notification, ringtone and vibrate preference keys and the
 * ringtone type, and the account name is set afterwards. The lifecycle overrides here only log.
 */
package com.google.android.apps.babel.settings;

import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;

import com.google.android.apps.babel.util.BabelLog;

/**
 * Notifications settings UI for gingerbread
 */
public class NotificationsSettingsActivityGingerbread extends SettingsActivityGingerbread {
    private NotificationSettingsController notificationHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // When no ringtone_type extra is present, RingtoneManager.TYPE_ALL is used, so ringtones
        // of every type can be offered.
        notificationHelper = new NotificationSettingsController(this,
                intent.getStringExtra("notification_pref_key"),
                intent.getStringExtra("ringtone_pref_key"),
                intent.getIntExtra("ringtone_type",
                        RingtoneManager.TYPE_ALL),
                intent.getStringExtra("vibrate_pref_key"));
        notificationHelper.setAccountName(getIntent().getStringExtra("account_name"));
    }

    @Override
    public void onResume() {
        super.onResume();
        BabelLog.i("Babel", "NotificationSettingsUI onResume");
    }

    @Override
    public void onDestroy() {
        BabelLog.i("Babel", "NotificationSettingsUI onDestroy");
        super.onDestroy();
    }
}
