/*
 * On each broadcast, reads the "state" extra and forwards only the off-hook and idle states to
 * RealTimeChatService.handlePhoneStateChange. Other states, such as ringing, are ignored.
 */
package com.google.android.apps.hangouts.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.google.android.apps.hangouts.realtimechat.RealTimeChatService;

import unnamed.BabelLog;
import unnamed.LogSettings;

/**
 * Receiver which receives phone state changes.
 */
public class PhoneStateReceiver extends BroadcastReceiver {
  private static final boolean verboseLogging;

  static {
    LogSettings logSettings = BabelLog.settings;
    verboseLogging = false;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String receivedState = intent.getStringExtra("state");

    // With verbose logging on, the intent is logged and the new state is also shown in a toast.
    if (verboseLogging) {
      String valueOf = String.valueOf(intent);
      BabelLog.verbose("Babel",
          new StringBuilder(String.valueOf(valueOf).length() + 19).append("PhoneStateReceiver ")
          .append(valueOf).toString());
      String valueOf2 = String.valueOf(receivedState);
      Toast.makeText(context,
          valueOf2.length() != 0 ? "Phone state changed to ".concat(valueOf2)
          : new String("Phone state changed to "), 1).show();
    }

    // Calling equals on the constants keeps a missing state extra from throwing; a null state
    // simply matches neither.
    if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(receivedState) ||
        TelephonyManager.EXTRA_STATE_IDLE.equals(receivedState)) {
      RealTimeChatService.handlePhoneStateChange();
    }
  }
}
