/*
 * Resolves a wire number to the matching Client$ClientQueryPresenceRequest$ClientFieldMask
 * constant by passing it unchanged to that enum's forNumber method.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientQueryPresenceRequest$ClientFieldMask by wire number. */
final class ClientFieldMaskValueMap implements com.google.protobuf.au<Client$ClientQueryPresenceRequest$ClientFieldMask> {
   @Override
   public Client$ClientQueryPresenceRequest$ClientFieldMask findValueByNumber(int number) {
      return Client$ClientQueryPresenceRequest$ClientFieldMask.forNumber(number);
   }
}
