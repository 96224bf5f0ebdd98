/*
 * Resolves wire numbers to OffnetworkInvitationError values by delegating each lookup to the
 * enum's forNumber, keeping no table or state of its own.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError by wire number. */
final class OffnetworkInvitationErrorMap implements com.google.protobuf.au<Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError> {
   @Override
   public Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError findValueByNumber(int number) {
      return Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError.forNumber(number);
   }
}
