/*
 * Resolves a wire number to a presence-state enum constant by delegating to forNumber and
 * returning its result unchanged, adding no mapping of its own.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientPresenceStateSetting$ClientPresenceState by wire number. */
final class ClientPresenceStateValueMap implements com.google.protobuf.au<Client$ClientPresenceStateSetting$ClientPresenceState> {
   @Override
   public Client$ClientPresenceStateSetting$ClientPresenceState findValueByNumber(int number) {
      return Client$ClientPresenceStateSetting$ClientPresenceState.forNumber(number);
   }
}
