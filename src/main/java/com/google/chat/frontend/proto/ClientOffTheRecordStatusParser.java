/*
 * Maps a wire number to its Client$ClientOffTheRecordStatus constant by delegating to the enum's
 * own valueOf(int) lookup.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientOffTheRecordStatus by wire number. */
final class ClientOffTheRecordStatusParser implements com.google.protobuf.au<Client$ClientOffTheRecordStatus> {
   @Override
   public Client$ClientOffTheRecordStatus findValueByNumber(int number) {
      return Client$ClientOffTheRecordStatus.valueOf(number);
   }
}
