package com.google.chat.frontend.proto;

/** Looks up Client$ClientDeviceType by wire number. */
final class ClientDeviceTypeMap implements com.google.protobuf.au<Client$ClientDeviceType> {
   @Override
   public Client$ClientDeviceType findValueByNumber(int number) {
      return Client$ClientDeviceType.forNumber(number);
   }
}
