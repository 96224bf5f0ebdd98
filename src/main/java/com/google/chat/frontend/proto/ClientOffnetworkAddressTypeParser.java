/*
 * Maps a wire number to its Client$ClientOffnetworkAddress$Type constant by delegating to the
 * enum's own valueOf(int) lookup.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientOffnetworkAddress$Type by wire number. */
final class ClientOffnetworkAddressTypeParser implements com.google.protobuf.au<Client$ClientOffnetworkAddress$Type> {
   @Override
   public Client$ClientOffnetworkAddress$Type findValueByNumber(int number) {
      return Client$ClientOffnetworkAddress$Type.valueOf(number);
   }
}
