/*
 * Resolves a wire number to a HangoutStartContext$Source constant through that enum's forNumber.
 */
package com.google.apps.gcomm.hangout.proto;

/** Looks up HangoutStartContext$Source by wire number. */
final class SourceValueMap implements com.google.protobuf.au<HangoutStartContext$Source> {
   @Override
   public HangoutStartContext$Source findValueByNumber(int number) {
      return HangoutStartContext$Source.forNumber(number);
   }
}
