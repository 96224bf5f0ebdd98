/*
 * Maps a wire number to a HangoutInviteNotification$Command through forNumber, so 0 gives UNKNOWN
 * and any other number null.
 */
package com.google.apps.gcomm.hangout.proto;

/** Looks up HangoutInviteNotification$Command by wire number. */
final class CommandValueMap implements com.google.protobuf.au<HangoutInviteNotification$Command> {
   @Override
   public HangoutInviteNotification$Command findValueByNumber(int number) {
      return HangoutInviteNotification$Command.forNumber(number);
   }
}
