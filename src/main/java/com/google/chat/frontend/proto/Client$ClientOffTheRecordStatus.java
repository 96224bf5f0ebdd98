/*
 * Maps the off-the-record states to wire numbers, 1 for OFF_THE_RECORD and 2 for ON_THE_RECORD,
 * and maps those numbers back.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientOffTheRecordStatus implements com.google.protobuf.p {
   OFF_THE_RECORD(1),
   ON_THE_RECORD(2);

   private static com.google.protobuf.au<Client$ClientOffTheRecordStatus> PARSER = new ClientOffTheRecordStatusParser();
   private final int value;

   @Override
   public final int getNumber() {
      return this.value;
   }

   /**
    * Numbers other than 1 and 2, including 0, return null, so callers must handle an unknown
    * status.
    */
   public static Client$ClientOffTheRecordStatus valueOf(int number) {
      Client$ClientOffTheRecordStatus status = null;
      switch(number) {
      case 1:
         status = OFF_THE_RECORD;
         break;
      case 2:
         status = ON_THE_RECORD;
      }

      return status;
   }

   private Client$ClientOffTheRecordStatus(int value) {
      this.value = value;
   }
}
