/*
 * Maps a wire number to its Client$ClientUpgradeType constant by delegating to forNumber.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientUpgradeType by wire number. */
final class ClientUpgradeTypeParser implements com.google.protobuf.au<Client$ClientUpgradeType> {
   @Override
   public Client$ClientUpgradeType findValueByNumber(int number) {
      return Client$ClientUpgradeType.forNumber(number);
   }
}
