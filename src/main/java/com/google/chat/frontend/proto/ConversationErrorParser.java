/*
 * Resolves a wire number to a Client$ClientGetConversationResponse$ClientGetConversationError
 * constant by passing it straight to the enum's forNumber method and returning whatever that
 * yields.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientGetConversationResponse$ClientGetConversationError by wire number. */
final class ConversationErrorParser implements com.google.protobuf.au<Client$ClientGetConversationResponse$ClientGetConversationError> {
   @Override
   public Client$ClientGetConversationResponse$ClientGetConversationError findValueByNumber(int number) {
      return Client$ClientGetConversationResponse$ClientGetConversationError.forNumber(number);
   }
}
