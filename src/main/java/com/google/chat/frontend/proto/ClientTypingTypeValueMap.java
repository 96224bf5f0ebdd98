/*
 * Resolves a wire number to its Client$ClientTypingType constant by delegating to forNumber.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientTypingType by wire number. */
final class ClientTypingTypeValueMap implements com.google.protobuf.au<Client$ClientTypingType> {
   @Override
   public Client$ClientTypingType findValueByNumber(int number) {
      return Client$ClientTypingType.forNumber(number);
   }
}
