/*
 * findValueByNumber passes the number straight to Client$ClientConversationView.forNumber and
 * returns whatever that gives back, unchanged.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientConversationView by wire number. */
final class ClientConversationViewValueMap implements com.google.protobuf.au<Client$ClientConversationView> {
   @Override
   public Client$ClientConversationView findValueByNumber(int number) {
      return Client$ClientConversationView.forNumber(number);
   }
}
