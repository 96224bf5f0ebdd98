/*
 * Broadcast receiver that passes every delivered intent, whatever its action or extras, on to
 * RealTimeChatService.handleLocaleChange.
 */
package com.google.android.apps.babel.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;

public class LocaleChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive (final Context context, final Intent intent) {
        RealTimeChatService.handleLocaleChange();
    }
}
