/*
 * Receives broadcasts that carry an account name. For the reset action, it asks the chat service
 * to reset notifications for the given conversation id set and update flags.
 */
package com.google.android.apps.hangouts.realtimechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AccountUtils;
import unnamed.BabelLog;
import unnamed.ParticipantModel;

public class NotificationReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
      ParticipantModel account = AccountUtils.getAccount(intent.getStringExtra("account_name"));
      // An unknown account name yields null, so the broadcast is dropped with a warning.
      if(account == null) {
         BabelLog.w("Babel", "Account is no longer valid, skip reset notifications");
      } else {
         String action = intent.getAction();
         // Any other action is ignored.
         if(action.equals("com.google.android.apps.hangouts.realtimechat.reset")) {
            RealTimeChatService.resetNotifications(account, intent.getStringExtra("conversation_id_set"), intent.getIntExtra("notifications_update", 7));
         }
      }

   }
}
