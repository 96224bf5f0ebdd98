/*
 * Maps the kinds of off-network address to wire numbers, 0 for PHONE and 1 for EMAIL, and maps
 * those numbers back.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientOffnetworkAddress$Type implements com.google.protobuf.p {
   PHONE(0),
   EMAIL(1);

   private static com.google.protobuf.au<Client$ClientOffnetworkAddress$Type> PARSER = new ClientOffnetworkAddressTypeParser();
   private final int value;

   private Client$ClientOffnetworkAddress$Type(int value) {
      this.value = value;
   }

   /**
    * Any number other than 0 or 1, for example 2, returns null.
    */
   public static Client$ClientOffnetworkAddress$Type valueOf(int number) {
      Client$ClientOffnetworkAddress$Type type = null;
      switch(number) {
      case 0:
         type = PHONE;
         break;
      case 1:
         type = EMAIL;
      }

      return type;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
