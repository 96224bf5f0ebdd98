/*
 * Maps a wire number to its Client$ClientEntityFilterType constant by handing it to the enum's
 * forNumber lookup.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientEntityFilterType by wire number. */
final class ClientEntityFilterTypeValueMap implements com.google.protobuf.au<Client$ClientEntityFilterType> {
   @Override
   public Client$ClientEntityFilterType findValueByNumber(int number) {
      return Client$ClientEntityFilterType.forNumber(number);
   }
}
