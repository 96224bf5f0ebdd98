/*
 * Receives alarm broadcasts and forwards each intent to RealTimeChatService.access$2100, logging
 * the intent first when verbose logging is on.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.babel.util.BabelLog;

/**
 * Receives alarm broadcasts and hands them to the chat service.
 */
public class RealTimeChatService$AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The log text is built only when verbose logging is enabled for the Babel tag. The op
        // extra defaults to 0 when it is absent and is formatted through
        // RealTimeChatService.access$2000.
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.log("Babel",
                    "AlarmReceiver.onReceive " + intent + " " + intent.getAction() + " opcode: "
                    + RealTimeChatService.access$2000(intent.getIntExtra("op", 0)));
        }
        // The intent is forwarded whether or not it was logged.
        RealTimeChatService.access$2100(intent);
    }
}
