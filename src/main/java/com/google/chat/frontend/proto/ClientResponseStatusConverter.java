/*
 * Adapts Client$ClientResponseStatus.forNumber to the com.google.protobuf.au lookup, returning
 * whatever forNumber gives.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientResponseStatus by wire number. */
final class ClientResponseStatusConverter implements com.google.protobuf.au<Client$ClientResponseStatus> {
   @Override
   public Client$ClientResponseStatus findValueByNumber(int number) {
      return Client$ClientResponseStatus.forNumber(number);
   }
}
