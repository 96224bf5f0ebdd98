/*
 * Maps a wire number to a HangoutInviteNotification$DismissReason through forNumber, so 0 gives
 * UNKNOWN and any other number gives null.
 */
package com.google.apps.gcomm.hangout.proto;

/** Looks up HangoutInviteNotification$DismissReason by wire number. */
final class DismissReasonValueMap implements com.google.protobuf.au<HangoutInviteNotification$DismissReason> {
   @Override
   public HangoutInviteNotification$DismissReason findValueByNumber(int number) {
      return HangoutInviteNotification$DismissReason.forNumber(number);
   }
}
