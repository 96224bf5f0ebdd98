/*
 * Turns a wire number into a Client$ClientReplyToInviteType by calling the enum's forNumber, with
 * no state.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientReplyToInviteType by wire number. */
final class ReplyToInviteTypeMap implements com.google.protobuf.au<Client$ClientReplyToInviteType> {
   @Override
   public Client$ClientReplyToInviteType findValueByNumber(int number) {
      return Client$ClientReplyToInviteType.forNumber(number);
   }
}
