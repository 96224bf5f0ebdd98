/*
 * Keeps one Notification in a static field set by setPersistentNotification. When a broadcast with
 * the ongoing-notification request action arrives, it hands that notification to
 * respondToOngoingNotificationRequest on VideoChat.getInstance(), or only logs if none has been
 * set yet.
 */
package com.google.android.libraries.hangouts.video;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger;

public class VideoChatOutputReceiver extends BroadcastReceiver {
   private static Notification persistentNotification;

   private void handleOngoingNotificationRequestIntent() {
      if(persistentNotification == null) {
         Logger.d("vclib", "Unable to create persistent notification, we don\'t have one");
      } else {
         VideoChat.getInstance().respondToOngoingNotificationRequest(persistentNotification);
      }

   }

   public static void setPersistentNotification(Notification notification) {
      persistentNotification = notification;
   }

   public void onReceive(Context context, Intent intent) {
      // The literal is on the left, so an intent with no action gives false instead of throwing.
      if("com.google.android.libraries.hangouts.video.ACTION_ONGOING_NOTIFICATION_REQUEST".equals(intent.getAction())) {
         this.handleOngoingNotificationRequestIntent();
      }

   }
}
