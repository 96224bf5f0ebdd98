/*
 * Turns a wire number into a Client$ClientEntityProperties$Gender constant by passing it to that
 * enum's forNumber method.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientEntityProperties$Gender by wire number. */
final class GenderValueMap implements com.google.protobuf.au<Client$ClientEntityProperties$Gender> {
   @Override
   public Client$ClientEntityProperties$Gender findValueByNumber(int number) {
      return Client$ClientEntityProperties$Gender.forNumber(number);
   }
}
