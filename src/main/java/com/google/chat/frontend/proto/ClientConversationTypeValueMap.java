/*
 * findValueByNumber passes the number straight to Client$ClientConversationType.fromNumber and
 * returns whatever that gives back, unchanged.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientConversationType by wire number. */
final class ClientConversationTypeValueMap implements com.google.protobuf.au<Client$ClientConversationType> {
   @Override
   public Client$ClientConversationType findValueByNumber(int number) {
      return Client$ClientConversationType.fromNumber(number);
   }
}
