package com.google.chat.frontend.proto;

/** Looks up Client$ClientFocusType by wire number. */
final class ClientFocusTypeParser implements com.google.protobuf.au<Client$ClientFocusType> {
   @Override
   public Client$ClientFocusType findValueByNumber(int number) {
      return Client$ClientFocusType.forNumber(number);
   }
}
