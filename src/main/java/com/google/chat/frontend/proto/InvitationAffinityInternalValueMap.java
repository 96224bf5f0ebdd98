/*
 * Resolves wire numbers to InvitationAffinity values by delegating to the enum's fromNumber method
 * rather than keeping a lookup of its own.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientConversation$ClientUserConversationState$InvitationAffinity by wire number. */
final class InvitationAffinityInternalValueMap implements com.google.protobuf.au<Client$ClientConversation$ClientUserConversationState$InvitationAffinity> {
   @Override
   public Client$ClientConversation$ClientUserConversationState$InvitationAffinity findValueByNumber(int number) {
      return Client$ClientConversation$ClientUserConversationState$InvitationAffinity.fromNumber(number);
   }
}
