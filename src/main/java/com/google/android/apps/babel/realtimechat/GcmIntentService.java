package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.hangout.IncomingInviteService;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.videochat.HangoutRequest;

/**
 * Handles push messages. Push is off here (there is no push service), so a push intent only
 * makes the account it names sync, or rings for the hangout it invites the account to.
 */
public class GcmIntentService {

    public static boolean isPushEnabled() {
        return false;
    }

    public static void refreshGservices() {
    }

    /**
     * A push message tells that new events wait on the server for the account in its
     * "recipient" extra (every account when absent). One with a "hangout_id" invites that
     * account to the hangout of its "conversation_id" ("invite_id", "inviter_id"), and rings.
     * One for an account not on the device, or signed out, is dropped.
     */
    public static void processIntent(Intent intent) {
        String accountName = intent.getStringExtra("recipient");
        EsAccount account = accountName != null ? AccountLookup.getAccount(accountName) : null;
        if (accountName != null && (account == null || AccountLookup.isLoggedOff(account))) {
            return;
        }
        String hangoutId = intent.getStringExtra("hangout_id");
        if (hangoutId != null && account != null) {
            String conversationId = intent.getStringExtra("conversation_id");
            Context context = EsApplication.getContext();
            context.startService(new Intent(context, IncomingInviteService.class)
                    .putExtra("hangout_room_info", (Parcelable) new HangoutRequest(accountName,
                            HangoutRequest.RoomType.CONSUMER, "conversation", conversationId,
                            null, hangoutId))
                    .putExtra("invite_id", intent.getStringExtra("invite_id"))
                    .putExtra("inviter_id", intent.getStringExtra("inviter_id"))
                    .putExtra("conversation_id", conversationId));
            return;
        }
        if (account != null) {
            RealTimeChatService.syncAccount(account);
        } else {
            RealTimeChatService.forceSync();
        }
    }
}
