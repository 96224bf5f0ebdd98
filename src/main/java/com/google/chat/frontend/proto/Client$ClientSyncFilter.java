package com.google.chat.frontend.proto;

import com.google.protobuf.au;
import com.google.protobuf.p;

public enum Client$ClientSyncFilter implements p {
   UNKNOWN_SYNC_FILTER(0),
   INBOX_SYNC_FILTER(1),
   ARCHIVE_SYNC_FILTER(2),
   ACTIVE_SYNC_FILTER(3),
   INVITED_SYNC_FILTER(4),
   INVITED_LOW_AFFINITY_SYNC_FILTER(5);

   private static au<Client$ClientSyncFilter> PARSER = new ClientSyncFilterValueMap();
   private final int value;

   @Override
   public final int getNumber() {
      return this.value;
   }

   public static Client$ClientSyncFilter forNumber(int value) {
      switch (value) {
         case 0:
            return UNKNOWN_SYNC_FILTER;
         case 1:
            return INBOX_SYNC_FILTER;
         case 2:
            return ARCHIVE_SYNC_FILTER;
         case 3:
            return ACTIVE_SYNC_FILTER;
         case 4:
            return INVITED_SYNC_FILTER;
         case 5:
            return INVITED_LOW_AFFINITY_SYNC_FILTER;
         default:
            return null;
      }
   }

   private Client$ClientSyncFilter(int value) {
      this.value = value;
   }
}
