/*
 * Catches the "stop_stress" broadcast sent by the stress notification's action and forwards that
 * same intent to StressService, which then ends the stress run.
 */
package com.google.android.apps.babel.hangout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StressService$StressReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("stop_stress".equals(intent.getAction())) {
            // setClass keeps the action, so onStartCommand still sees "stop_stress".
            intent.setClass(context, StressService.class);
            context.startService(intent);
        }
    }
}
