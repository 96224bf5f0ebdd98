/*
 * Maps a wire number to its Client$ClientClientVersion$ClientBuildType constant by passing it
 * unchanged to that enum's forNumber.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientClientVersion$ClientBuildType by wire number. */
final class BuildTypeParser implements com.google.protobuf.au<Client$ClientClientVersion$ClientBuildType> {
   @Override
   public Client$ClientClientVersion$ClientBuildType findValueByNumber(int number) {
      return Client$ClientClientVersion$ClientBuildType.forNumber(number);
   }
}
