/*
 * Resolves a wire number to a status enum constant by delegating straight to forNumber and
 * returning its result unchanged.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientPresenceError$ClientStatus by wire number. */
final class ClientPresenceErrorStatusParser implements com.google.protobuf.au<Client$ClientPresenceError$ClientStatus> {
   @Override
   public Client$ClientPresenceError$ClientStatus findValueByNumber(int number) {
      return Client$ClientPresenceError$ClientStatus.forNumber(number);
   }
}
