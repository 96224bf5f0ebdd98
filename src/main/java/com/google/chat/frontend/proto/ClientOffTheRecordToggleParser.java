/*
 * Maps a wire number to its Client$ClientOffTheRecordToggle constant by delegating to the enum's
 * own valueOf(int) lookup.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientOffTheRecordToggle by wire number. */
final class ClientOffTheRecordToggleParser implements com.google.protobuf.au<Client$ClientOffTheRecordToggle> {
   @Override
   public Client$ClientOffTheRecordToggle findValueByNumber(int number) {
      return Client$ClientOffTheRecordToggle.valueOf(number);
   }
}
