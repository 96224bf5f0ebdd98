/*
 * Maps a wire number to its Client$ClientDiscoverabilityStatus constant by delegating to that
 * enum's forNumber.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientDiscoverabilityStatus by wire number. */
final class ClientDiscoverabilityStatusMap implements com.google.protobuf.au<Client$ClientDiscoverabilityStatus> {
   @Override
   public Client$ClientDiscoverabilityStatus findValueByNumber(int number) {
      return Client$ClientDiscoverabilityStatus.forNumber(number);
   }
}
