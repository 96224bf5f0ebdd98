/*
 * Maps a wire number to a HangoutMediaType by delegating to valueOf, so unknown numbers get
 * whatever valueOf returns.
 */
package com.google.chat.hangouts.proto;

/** Looks up HangoutClient$Hangout$HangoutMediaType by wire number. */
final class HangoutMediaTypeValueMap implements com.google.protobuf.au<HangoutClient$Hangout$HangoutMediaType> {
   @Override
   public HangoutClient$Hangout$HangoutMediaType findValueByNumber(int number) {
      return HangoutClient$Hangout$HangoutMediaType.valueOf(number);
   }
}
