/*
 * Maps a wire number to a media-type enum constant by delegating to its forNumber, so numbers it
 * does not know, such as 0, give null.
 */
package com.google.apps.gcomm.hangout.proto;

/** Looks up HangoutStartContext$HangoutMediaType by wire number. */
final class HangoutMediaTypeValueMap implements com.google.protobuf.au<HangoutStartContext$HangoutMediaType> {
   @Override
   public HangoutStartContext$HangoutMediaType findValueByNumber(int number) {
      return HangoutStartContext$HangoutMediaType.forNumber(number);
   }
}
