/*
 * Resolves a wire number to the matching Client$ClientClientVersion$ClientId constant through that
 * enum's forNumber method.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientClientVersion$ClientId by wire number. */
final class ClientIdParser implements com.google.protobuf.au<Client$ClientClientVersion$ClientId> {
   @Override
   public Client$ClientClientVersion$ClientId findValueByNumber(int number) {
      return Client$ClientClientVersion$ClientId.forNumber(number);
   }
}
