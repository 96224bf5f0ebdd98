package com.google.android.apps.babel.realtimechat;

import android.content.Intent;

import com.google.android.apps.babel.content.EsAccount;

/**
 * Handles push messages. Push is off here (there is no push service), so a push intent only
 * makes the account it names sync.
 */
public class GcmIntentService {

    public static boolean isPushEnabled() {
        return false;
    }

    public static void refreshGservices() {
    }

    /**
     * A push message tells that new events wait on the server for the account in its
     * "recipient" extra (every account when absent).
     */
    public static void processIntent(Intent intent) {
        String accountName = intent.getStringExtra("recipient");
        EsAccount account = accountName != null ? AccountLookup.getAccount(accountName) : null;
        if (account != null) {
            RealTimeChatService.syncAccount(account);
        } else {
            RealTimeChatService.forceSync();
        }
    }
}
