/*
 * findValueByNumber passes the number straight to Client$ClientConversationStatus.forNumber and
 * returns whatever that gives back, unchanged.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientConversationStatus by wire number. */
final class ClientConversationStatusValueMap implements com.google.protobuf.au<Client$ClientConversationStatus> {
   @Override
   public Client$ClientConversationStatus findValueByNumber(int number) {
      return Client$ClientConversationStatus.forNumber(number);
   }
}
