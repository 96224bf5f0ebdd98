/*
 * Maps the off-the-record toggle to wire numbers, 1 for ENABLED and 2 for DISABLED, and maps those
 * numbers back.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientOffTheRecordToggle implements com.google.protobuf.p {
   ENABLED(1),
   DISABLED(2);

   private static com.google.protobuf.au<Client$ClientOffTheRecordToggle> PARSER = new ClientOffTheRecordToggleParser();
   private final int value;

   @Override
   public final int getNumber() {
      return this.value;
   }

   /**
    * Any number other than 1 or 2 falls through the switch and yields null.
    */
   public static Client$ClientOffTheRecordToggle valueOf(int number) {
      Client$ClientOffTheRecordToggle toggle = null;
      switch(number) {
      case 1:
         toggle = ENABLED;
         break;
      case 2:
         toggle = DISABLED;
      }

      return toggle;
   }

   private Client$ClientOffTheRecordToggle(int value) {
      this.value = value;
   }
}
