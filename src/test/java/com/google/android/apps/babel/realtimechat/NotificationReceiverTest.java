package com.google.android.apps.babel.realtimechat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A synced incoming message posts a notification; the reset broadcast clears it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
    @Test
    public void resetBroadcastClearsMessageNotification() {
        Context context = RuntimeEnvironment.getApplication();
        AccountManager.get(context).addAccountExplicitly(
                new Account("you@example.com", "com.google"), null, null);
        com.google.android.apps.babel.content.EsAccount account =
                AccountLookup.getAccount("you@example.com");
        RealTimeChatNotifications.update(context, account, true, 7);
        ShadowLooper.idleMainLooper();
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        context.sendBroadcast(new Intent("com.google.android.apps.babel.realtimechat.reset")
                .setPackage(context.getPackageName())
                .putExtra("account_name", "you@example.com"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
