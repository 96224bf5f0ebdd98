/*
 * Maps a wire number to a HangoutStartContext$CallbackType by delegating each lookup to that
 * enum's forNumber.
 */
package com.google.apps.gcomm.hangout.proto;

/** Looks up HangoutStartContext$CallbackType by wire number. */
final class CallbackTypeValueMap implements com.google.protobuf.au<HangoutStartContext$CallbackType> {
   @Override
   public HangoutStartContext$CallbackType findValueByNumber(int number) {
      return HangoutStartContext$CallbackType.forNumber(number);
   }
}
