/*
 * Tells the chat service about a call when the phone state broadcast reports off hook or idle; the
 * ringing state and a missing "state" extra are ignored.
 */
package com.google.android.apps.babel.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;

public class PhoneStateReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String stringExtra = intent.getStringExtra("state");
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(stringExtra) || TelephonyManager.EXTRA_STATE_IDLE.equals(stringExtra)) {
            RealTimeChatService.onPhoneCallStateChanged();
        }
    }
}
