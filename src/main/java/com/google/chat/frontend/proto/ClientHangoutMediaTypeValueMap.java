/*
 * Resolves a wire number to the matching Client$ClientHangoutMediaType constant through that
 * enum's forNumber method.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientHangoutMediaType by wire number. */
final class ClientHangoutMediaTypeValueMap implements com.google.protobuf.au<Client$ClientHangoutMediaType> {
   @Override
   public Client$ClientHangoutMediaType findValueByNumber(int number) {
      return Client$ClientHangoutMediaType.forNumber(number);
   }
}
