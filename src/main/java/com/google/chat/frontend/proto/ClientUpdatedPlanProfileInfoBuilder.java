/*
 * Gathers a profile mask and produces a Client$ClientUpdatedPlanProfileInfo from it. The mask
 * arrives through the two mergeFrom methods, one taking another message and one looping over tags
 * from input. When either stores a mask, it sets bit 1 in bitField0. buildPartial passes the mask
 * reference and that bit int straight to a new message. resetFields runs from the constructor and
 * from clear, and restores the default instance's mask with no bits set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientUpdatedPlanProfileInfo; presence bits match the message's. */
public final class ClientUpdatedPlanProfileInfoBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 marks profileMask as set. buildPartial copies this int unchanged, so the bit must mean
    * the same thing as in the message's bitField0_.
    */
   private int bitField0;
   private Client$ClientPlanProfileMask profileMask;

   ClientUpdatedPlanProfileInfoBuilder() {
      this.resetFields();
   }

   static ClientUpdatedPlanProfileInfoBuilder create() {
      return new ClientUpdatedPlanProfileInfoBuilder();
   }

   private ClientUpdatedPlanProfileInfoBuilder resetFields() {
      this.bitField0 = 0;
      this.profileMask = Client$ClientUpdatedPlanProfileInfo.getDefaultInstance().profileMask_;
      return this;
   }

   public final ClientUpdatedPlanProfileInfoBuilder mergeFrom(Client$ClientUpdatedPlanProfileInfo other) {
      if (other == Client$ClientUpdatedPlanProfileInfo.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If a mask is already held here, the two masks are combined through the held mask's own
         // builder. With bit 1 clear, other's instance is simply adopted by reference.
         this.profileMask = (this.bitField0 & 1) == 1 ? (Client$ClientPlanProfileMask) ((com.google.protobuf.q) this.profileMask.toBuilder()).mergeFrom(other.profileMask_).buildPartial() : other.profileMask_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientUpdatedPlanProfileInfoBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 = (1 << 3) | 2, which is field 1 with a length-delimited wire type. The
            // sub-builder is seeded from the current mask rather than the default, and bit 1 is
            // set afterwards either way.
            case 10: {
               com.google.protobuf.ar subBuilder = this.profileMask.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.profileMask = (Client$ClientPlanProfileMask) subBuilder.buildPartial();
               break;
            }
            // Any other tag goes to parseUnknownField. A false result ends the loop and returns
            // the builder as it stands, without an error.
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
   public final Client$ClientUpdatedPlanProfileInfo build() {
      Client$ClientUpdatedPlanProfileInfo result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientUpdatedPlanProfileInfo buildPartial() {
      Client$ClientUpdatedPlanProfileInfo result = new Client$ClientUpdatedPlanProfileInfo(this);
      result.profileMask_ = this.profileMask;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientUpdatedPlanProfileInfoBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientUpdatedPlanProfileInfoBuilder clone() {
      // The copy is made through a partial message, so it shares the mask instance and gets the
      // same presence bit.
      return new ClientUpdatedPlanProfileInfoBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientUpdatedPlanProfileInfo getDefaultInstanceForType() {
      return Client$ClientUpdatedPlanProfileInfo.getDefaultInstance();
   }

   @Override
   public final ClientUpdatedPlanProfileInfoBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientUpdatedPlanProfileInfo) other);
   }
}
