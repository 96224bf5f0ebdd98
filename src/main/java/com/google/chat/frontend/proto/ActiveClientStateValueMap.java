/*
 * Maps a wire number to its Client$ActiveClientState constant by passing it unchanged to that
 * enum's forNumber.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ActiveClientState by wire number. */
final class ActiveClientStateValueMap implements com.google.protobuf.au<Client$ActiveClientState> {
   @Override
   public Client$ActiveClientState findValueByNumber(int number) {
      return Client$ActiveClientState.forNumber(number);
   }
}
