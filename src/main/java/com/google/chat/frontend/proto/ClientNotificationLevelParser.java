/*
 * Maps a wire number to its Client$ClientNotificationLevel constant by delegating to the enum's
 * own valueOf(int) lookup.
 */
package com.google.chat.frontend.proto;

/** Looks up Client$ClientNotificationLevel by wire number. */
final class ClientNotificationLevelParser implements com.google.protobuf.au<Client$ClientNotificationLevel> {
   @Override
   public Client$ClientNotificationLevel findValueByNumber(int number) {
      return Client$ClientNotificationLevel.valueOf(number);
   }
}
