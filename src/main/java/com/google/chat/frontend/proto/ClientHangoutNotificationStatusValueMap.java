/*
 * Resolves a wire number to the matching Client$ClientHangoutNotificationStatus constant by
 * passing it straight to that enum's forNumber method.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientHangoutNotificationStatus by wire number. */
final class ClientHangoutNotificationStatusValueMap implements com.google.protobuf.au<Client$ClientHangoutNotificationStatus> {
   @Override
   public Client$ClientHangoutNotificationStatus findValueByNumber(int number) {
      return Client$ClientHangoutNotificationStatus.forNumber(number);
   }
}
