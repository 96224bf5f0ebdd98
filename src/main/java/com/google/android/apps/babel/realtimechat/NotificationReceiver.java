/*
 * Handles notification reset broadcasts. It looks up the account named in the intent and, for the
 * reset action only, passes the conversation id set and the update event to RealTimeChatService.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.util.BabelLog;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String accountName = intent.getStringExtra("account_name");
        AccountData account = AccountLookup.findAccount(accountName);
        // If the account no longer resolves, handling stops with a warning before the action is
        // checked.
        if (account == null) {
            BabelLog.warn("Babel", "Account is no longer valid, skip reset notifications");
        } else if (intent.getAction().equals("com.google.android.apps.babel.realtimechat.reset")) {
            String fullId = intent.getStringExtra("conversation_id_set");
            // Defaults to 7 when the extra is missing.
            int event = intent.getIntExtra("notifications_update", 7);
            RealTimeChatService.resetNotifications(account, fullId, event);
        }
    }
}
