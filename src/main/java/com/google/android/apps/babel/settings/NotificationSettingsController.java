package com.google.android.apps.babel.settings;

import android.app.Activity;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceScreen;
import android.preference.RingtonePreference;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.util.AccountsUtil;

/**
 * One kind of notification of an account: whether it is on, its sound and whether it vibrates,
 * each kept in the account's preferences under the key given. A null key leaves that entry out.
 */
public class NotificationSettingsController {
    private final PreferenceHost mHost;
    private final String mNotificationPrefKey;
    private final String mRingtonePrefKey;
    private final int mRingtoneType;
    private final String mVibratePrefKey;

    public NotificationSettingsController(PreferenceHost host, String notificationPrefKey,
            String ringtonePrefKey, int ringtoneType, String vibratePrefKey) {
        mHost = host;
        mNotificationPrefKey = notificationPrefKey;
        mRingtonePrefKey = ringtonePrefKey;
        mRingtoneType = ringtoneType;
        mVibratePrefKey = vibratePrefKey;
    }

    public void setAccountName(String accountName) {
        final Activity activity = mHost.hostActivity();
        // Set before the entries are made, so they read and write this account's own file.
        mHost.setSharedPreferencesName(AccountsUtil.getSharedPreferencesName(accountName));
        PreferenceScreen screen = mHost.preferenceManager().createPreferenceScreen(activity);
        mHost.replacePreferenceScreen(screen);
        if (mNotificationPrefKey != null) {
            CheckBoxPreference notification = new CheckBoxPreference(activity);
            notification.setKey(mNotificationPrefKey);
            notification.setTitle(R.string.notifications_title);
            notification.setDefaultValue(true);
            screen.addPreference(notification);
        }
        if (mRingtonePrefKey != null) {
            RingtonePreference ringtone = new RingtonePreference(activity);
            ringtone.setKey(mRingtonePrefKey);
            ringtone.setTitle(R.string.notification_sound_title);
            ringtone.setRingtoneType(mRingtoneType);
            screen.addPreference(ringtone);
        }
        if (mVibratePrefKey != null) {
            CheckBoxPreference vibrate = new CheckBoxPreference(activity);
            vibrate.setKey(mVibratePrefKey);
            vibrate.setTitle(R.string.vibrate_title);
            screen.addPreference(vibrate);
        }
    }
}
