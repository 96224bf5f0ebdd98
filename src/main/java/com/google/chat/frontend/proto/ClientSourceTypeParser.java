/*
 * Turns a wire number into a Client$ClientSourceType constant by delegating entirely to the enum's
 * forNumber method.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientSourceType by wire number. */
final class ClientSourceTypeParser implements com.google.protobuf.au<Client$ClientSourceType> {
   @Override
   public Client$ClientSourceType findValueByNumber(int number) {
      return Client$ClientSourceType.forNumber(number);
   }
}
