/*
 * Converts a wire number to a ProfileType by passing it straight to the enum's forNumber method;
 * it holds no state.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientEntityProperties$ProfileType by wire number. */
final class ProfileTypeValueMap implements com.google.protobuf.au<Client$ClientEntityProperties$ProfileType> {
   @Override
   public Client$ClientEntityProperties$ProfileType findValueByNumber(int number) {
      return Client$ClientEntityProperties$ProfileType.forNumber(number);
   }
}
