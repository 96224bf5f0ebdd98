/*
 * Serves as the au lookup for ClientMembershipChangeType by returning forNumber's result
 * unchanged, null included.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientMembershipChangeType by wire number. */
final class ClientMembershipChangeTypeValueMap implements com.google.protobuf.au<Client$ClientMembershipChangeType> {
   @Override
   public Client$ClientMembershipChangeType findValueByNumber(int number) {
      return Client$ClientMembershipChangeType.forNumber(number);
   }
}
