/*
 * Maps wire numbers to Client$ClientConfigurationBitType values by delegating to forNumber and
 * returning exactly what it returns.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientConfigurationBitType by wire number. */
final class ClientConfigurationBitTypeMap implements com.google.protobuf.au<Client$ClientConfigurationBitType> {
   @Override
   public Client$ClientConfigurationBitType findValueByNumber(int number) {
      return Client$ClientConfigurationBitType.forNumber(number);
   }
}
