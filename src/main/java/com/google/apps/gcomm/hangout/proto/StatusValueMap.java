/*
 * Turns a wire number into a HangoutInviteNotification$Status constant by delegating to that
 * enum's forNumber.
 */
package com.google.apps.gcomm.hangout.proto;

/** Looks up HangoutInviteNotification$Status by wire number. */
final class StatusValueMap implements com.google.protobuf.au<HangoutInviteNotification$Status> {
   @Override
   public HangoutInviteNotification$Status findValueByNumber(int number) {
      return HangoutInviteNotification$Status.forNumber(number);
   }
}
