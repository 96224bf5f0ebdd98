/*
 * Maps a wire number to its Client$ClientSyncFilter constant by delegating to forNumber.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientSyncFilter by wire number. */
final class ClientSyncFilterValueMap implements com.google.protobuf.au<Client$ClientSyncFilter> {
   @Override
   public Client$ClientSyncFilter findValueByNumber(int number) {
      return Client$ClientSyncFilter.forNumber(number);
   }
}
