/*
 * Maps an integer wire number to its HangoutClient$Hangout$HangoutType constant by delegating to
 * the enum's valueOf(int).
 */
package com.google.chat.hangouts.proto;

/** Looks up HangoutClient$Hangout$HangoutType by wire number. */
final class HangoutTypeValueMap implements com.google.protobuf.au<HangoutClient$Hangout$HangoutType> {
   @Override
   public HangoutClient$Hangout$HangoutType findValueByNumber(int number) {
      return HangoutClient$Hangout$HangoutType.valueOf(number);
   }
}
