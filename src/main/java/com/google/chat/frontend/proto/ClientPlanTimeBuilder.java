/*
 * Carries one 64-bit startTimeUsec value with presence bit 1 and builds Client$ClientPlanTime from
 * it. The value can come from another message via mergeFrom or from tag 8 in the parse loop;
 * buildPartial copies value and bitField0 into the new message, and clear resets both to the
 * default instance's state after the base class's clear_2.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientPlanTime; presence bits match the message's. */
public final class ClientPlanTimeBuilder extends com.google.protobuf.q {
   private int bitField0;
   private long startTimeUsec;

   ClientPlanTimeBuilder() {
      this.resetFields();
   }

   static ClientPlanTimeBuilder access$2000() {
      return new ClientPlanTimeBuilder();
   }

   private ClientPlanTimeBuilder resetFields() {
      this.bitField0 = 0;
      this.startTimeUsec = Client$ClientPlanTime.getDefaultInstance().startTimeUsec_;
      return this;
   }

   public final ClientPlanTimeBuilder mergeFrom(Client$ClientPlanTime other) {
      if (other == Client$ClientPlanTime.getDefaultInstance()) {
         return this;
      }
      // A set bit in other copies its value even when that value is 0, so after merging a message
      // whose startTimeUsec was explicitly 0, bit 1 is set and the value is 0.
      if ((other.bitField0_ & 1) == 1) {
         this.startTimeUsec = other.startTimeUsec_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientPlanTimeBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 8 is field 1 as a varint (1 << 3 | 0), read with readInt64; the bit is set
            // before the read and the last occurrence wins.
            case 8: {
               this.bitField0 |= 1;
               this.startTimeUsec = input.readInt64();
               break;
            }
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // The builder reports itself initialized whether or not startTimeUsec has been set.
      return true;
   }

   @Override
   public final Client$ClientPlanTime build() {
      Client$ClientPlanTime result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPlanTime buildPartial() {
      Client$ClientPlanTime result = new Client$ClientPlanTime(this);
      result.startTimeUsec_ = this.startTimeUsec;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientPlanTimeBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPlanTimeBuilder clone() {
      return new ClientPlanTimeBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPlanTime getDefaultInstanceForType() {
      return Client$ClientPlanTime.getDefaultInstance();
   }

   @Override
   public final ClientPlanTimeBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPlanTime) other);
   }
}
