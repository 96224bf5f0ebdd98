/*
 * Holds two boolean flags, location and time, each with its own presence bit (1 and 2) in
 * bitField0, and builds Client$ClientPlanProfileMask from them. mergeFrom copies a flag only when
 * the other message marks it present, the parse loop reads them from varint tags, and buildPartial
 * passes flags and bits through unchanged.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientPlanProfileMask; presence bits match the message's. */
public final class ClientPlanProfileMaskBuilder extends com.google.protobuf.q {
   /**
    * Presence is kept apart from value: a flag set to false still has its bit set, so the built
    * message can tell an explicit false from an unset flag.
    */
   private int bitField0;
   private boolean location;
   private boolean time;

   ClientPlanProfileMaskBuilder() {
      this.resetFields();
   }

   static ClientPlanProfileMaskBuilder access$2000() {
      return new ClientPlanProfileMaskBuilder();
   }

   private ClientPlanProfileMaskBuilder resetFields() {
      this.bitField0 = 0;
      this.location = Client$ClientPlanProfileMask.getDefaultInstance().location_;
      this.time = Client$ClientPlanProfileMask.getDefaultInstance().time_;
      return this;
   }

   public final ClientPlanProfileMaskBuilder mergeFrom(Client$ClientPlanProfileMask other) {
      if (other == Client$ClientPlanProfileMask.getDefaultInstance()) {
         return this;
      }
      // Other's value replaces this one whenever other's bit is set. Example: this has location =
      // true (bit 1) and other has only time set (bitField0_ = 2): location stays true and
      // bitField0 becomes 3.
      if ((other.bitField0_ & 1) == 1) {
         this.location = other.location_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.time = other.time_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientPlanProfileMaskBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags 8 and 16 are fields 1 and 2 with varint wire type (1 << 3 | 0, 2 << 3 | 0); the
            // last occurrence of either wins.
            case 8: {
               this.bitField0 |= 1;
               this.location = input.h();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.time = input.h();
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
      return true;
   }

   @Override
   public final Client$ClientPlanProfileMask build() {
      Client$ClientPlanProfileMask result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPlanProfileMask buildPartial() {
      Client$ClientPlanProfileMask result = new Client$ClientPlanProfileMask(this);
      result.location_ = this.location;
      result.time_ = this.time;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientPlanProfileMaskBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPlanProfileMaskBuilder clone() {
      return new ClientPlanProfileMaskBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPlanProfileMask getDefaultInstanceForType() {
      return Client$ClientPlanProfileMask.getDefaultInstance();
   }

   @Override
   public final ClientPlanProfileMaskBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPlanProfileMask) other);
   }
}
