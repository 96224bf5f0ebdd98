/*
 * Maps a wire number to its HangoutInviteNotification$HangoutType constant by handing it straight
 * to that enum's forNumber.
 */
package com.google.apps.gcomm.hangout.proto;

/** Looks up HangoutInviteNotification$HangoutType by wire number. */
final class HangoutTypeValueMap implements com.google.protobuf.au<HangoutInviteNotification$HangoutType> {
   @Override
   public HangoutInviteNotification$HangoutType findValueByNumber(int number) {
      return HangoutInviteNotification$HangoutType.forNumber(number);
   }
}
