/*
 * Maps a wire number to a Client$ClientHangoutEventType by delegating to the enum's own forNumber
 * lookup.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientHangoutEventType by wire number. */
final class HangoutEventTypeValueMap implements com.google.protobuf.au<Client$ClientHangoutEventType> {
   @Override
   public Client$ClientHangoutEventType findValueByNumber(int number) {
      return Client$ClientHangoutEventType.forNumber(number);
   }
}
