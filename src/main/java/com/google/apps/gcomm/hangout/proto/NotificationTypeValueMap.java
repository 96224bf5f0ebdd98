/*
 * Resolves a wire number to a HangoutInviteNotification$NotificationType constant by delegating to
 * that enum's forNumber.
 */
package com.google.apps.gcomm.hangout.proto;

/** Looks up HangoutInviteNotification$NotificationType by wire number. */
final class NotificationTypeValueMap implements com.google.protobuf.au<HangoutInviteNotification$NotificationType> {
   @Override
   public HangoutInviteNotification$NotificationType findValueByNumber(int number) {
      return HangoutInviteNotification$NotificationType.forNumber(number);
   }
}
