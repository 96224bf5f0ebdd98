package com.google.android.apps.babel.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the gservices flags when they change, and updates the application's connected state on
 * airplane mode and wifi changes.
 */
class SettingsChangeReceiver extends BroadcastReceiver {

    private final EsApplication application;

    SettingsChangeReceiver(EsApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.gservices.intent.action.GSERVICES_CHANGED".equals(intent.getAction())) {
            new RefreshGservicesTask().execute();
        } else {
            application.updateConnectedState();
        }
    }
}
