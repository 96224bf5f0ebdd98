/*
 * Serves as the au lookup for ClientStatus by passing each number to forNumber and returning its
 * result, null included, unchanged.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientInviteeError$ClientStatus by wire number. */
final class ClientInviteeErrorStatusValueMap implements com.google.protobuf.au<Client$ClientInviteeError$ClientStatus> {
   @Override
   public Client$ClientInviteeError$ClientStatus findValueByNumber(int number) {
      return Client$ClientInviteeError$ClientStatus.forNumber(number);
   }
}
