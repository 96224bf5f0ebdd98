/*
 * Maps the notification levels QUIET, DING and RING to the wire numbers 10, 20 and 30, and maps
 * those numbers back.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientNotificationLevel implements com.google.protobuf.p {
   QUIET(10),
   DING(20),
   RING(30);

   private static com.google.protobuf.au<Client$ClientNotificationLevel> PARSER = new ClientNotificationLevelParser();
   private final int value;

   @Override
   public final int getNumber() {
      return this.value;
   }

   /**
    * Any other number, such as 15 or 0, falls through the switch and returns null.
    */
   public static Client$ClientNotificationLevel valueOf(int number) {
      Client$ClientNotificationLevel level = null;
      switch(number) {
      case 10:
         level = QUIET;
         break;
      case 20:
         level = DING;
         break;
      case 30:
         level = RING;
      }

      return level;
   }

   private Client$ClientNotificationLevel(int value) {
      this.value = value;
   }
}
