/*
 * Starts OsWriterService for every broadcast it receives, without checking the intent; the service
 * then connects its wearable API client.
 */
package com.google.android.wearable.hangouts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OsWriterService$OsUpgradeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, OsWriterService.class));
    }
}
