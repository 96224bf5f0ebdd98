/*
 * Maps a wire number to its Client$ClientVerificationStatus constant by handing it to that enum's
 * forNumber method.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientVerificationStatus by wire number. */
final class ClientVerificationStatusParser implements com.google.protobuf.au<Client$ClientVerificationStatus> {
   @Override
   public Client$ClientVerificationStatus findValueByNumber(int number) {
      return Client$ClientVerificationStatus.forNumber(number);
   }
}
