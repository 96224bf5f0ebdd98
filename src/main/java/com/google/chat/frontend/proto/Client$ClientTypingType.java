package com.google.chat.frontend.proto;

import com.google.protobuf.au;
import com.google.protobuf.p;

public enum Client$ClientTypingType implements p {
   START(1),
   PAUSE(2),
   CLEAR(3);

   private static au<Client$ClientTypingType> PARSER = new ClientTypingTypeValueMap();
   private final int value;

   @Override
   public final int getNumber() {
      return this.value;
   }

   public static Client$ClientTypingType forNumber(int value) {
      switch (value) {
         case 1:
            return START;
         case 2:
            return PAUSE;
         case 3:
            return CLEAR;
         default:
            return null;
      }
   }

   private Client$ClientTypingType(int value) {
      this.value = value;
   }
}
