/*
 * Restarts the request-writing service when a GTALK or GCM connected broadcast arrives, starting
 * the intent from RequestWriter.createServiceIntent on the application context. RequestWriter
 * enables this receiver component and disables it again in onDestroy when no queue has work
 * pending.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.babel.phone.EsApplication;

public class RequestWriter$NetworkStateReceiver extends BroadcastReceiver {

    public void onReceive(final Context context, final Intent intent) {
        if (intent.getAction().equals("android.intent.action.GTALK_CONNECTED") || intent.getAction().equals("com.google.android.gcm.CONNECTED")) {
            final Intent msg = RequestWriter.createServiceIntent();
            final Context appContext = EsApplication.getContext();
            appContext.startService(msg);
        } else if (intent.getAction().equals("android.intent.action.GTALK_DISCONNECTED") || intent.getAction().equals("com.google.android.gcm.DISCONNECTED")) {
        }
    }
}
