/*
 * Maps a wire number to its Client$ClientRegistrationType by passing it straight to that enum's
 * forNumber method.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientRegistrationType by wire number. */
final class ClientRegistrationTypeValueMap implements com.google.protobuf.au<Client$ClientRegistrationType> {
   @Override
   public Client$ClientRegistrationType findValueByNumber(int number) {
      return Client$ClientRegistrationType.forNumber(number);
   }
}
