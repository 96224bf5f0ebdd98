package com.google.android.apps.babel.realtimechat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessagesAvailableReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GcmIntentService.processIntent(intent);
        // Reported back to the sender of an ordered broadcast.
        setResultCode(Activity.RESULT_OK);
    }
}
