/*
 * Maps a number to its
 * Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod constant by
 * handing it straight to the enum's forNumber, so the mapping itself lives in the enum.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod by wire number. */
final class ClientPhoneNumberVerificationMethodParser implements com.google.protobuf.au<Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod> {
   @Override
   public Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod findValueByNumber(int number) {
      return Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod.forNumber(number);
   }
}
