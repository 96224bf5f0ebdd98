/*
 * Assembles a Client$ClientPlan from three nested messages and one 64-bit timestamp, tracking what
 * has been set with one presence bit each in bitField0 (1 conversationId, 2 planId, 4 profile, 8
 * lastUpdatedTimeUsec). Fields start as the default instance's values with no bits set;
 * mergeFrom(message) and the parse loop both set bits as they write, and buildPartial copies
 * fields and bits as they are into a new message. Nested messages already present are merged into
 * rather than replaced.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientPlan; presence bits match the message's. */
public final class ClientPlanBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientConversationId conversationId;
   private Client$ClientPlanId planId;
   private Client$ClientPlanProfile profile;
   private long lastUpdatedTimeUsec;

   ClientPlanBuilder() {
      this.resetFields();
   }

   static ClientPlanBuilder access$2000() {
      return new ClientPlanBuilder();
   }

   private ClientPlanBuilder resetFields() {
      this.bitField0 = 0;
      this.conversationId = Client$ClientPlan.getDefaultInstance().conversationId_;
      this.planId = Client$ClientPlan.getDefaultInstance().planId_;
      this.profile = Client$ClientPlan.getDefaultInstance().profile_;
      this.lastUpdatedTimeUsec = Client$ClientPlan.getDefaultInstance().lastUpdatedTimeUsec_;
      return this;
   }

   public final ClientPlanBuilder mergeFrom(Client$ClientPlan other) {
      if (other == Client$ClientPlan.getDefaultInstance()) {
         return this;
      }
      // When both sides hold the nested message, the two are merged through a builder of the
      // current value; when only other has it, other's instance is taken by reference. Example:
      // this.bitField0 = 1 and other.bitField0_ = 6 take planId and profile from other by
      // reference and leave bitField0 = 7.
      if ((other.bitField0_ & 1) == 1) {
         this.conversationId = (this.bitField0 & 1) == 1 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.planId = (this.bitField0 & 2) == 2 ? (Client$ClientPlanId) ((com.google.protobuf.q) this.planId.toBuilder()).mergeFrom(other.planId_).buildPartial() : other.planId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.profile = (this.bitField0 & 4) == 4 ? (Client$ClientPlanProfile) ((com.google.protobuf.q) this.profile.toBuilder()).mergeFrom(other.profile_).buildPartial() : other.profile_;
         this.bitField0 |= 4;
      }
      // A scalar is simply overwritten whenever other's bit is set, even when other's value equals
      // the default.
      if ((other.bitField0_ & 8) == 8) {
         this.lastUpdatedTimeUsec = other.lastUpdatedTimeUsec_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final ClientPlanBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags 10, 18 and 26 are fields 1 to 3 with length-delimited wire type; 32 is field 4
            // as a varint (4 << 3 | 0).
            case 10: {
               // Starting from the current value means a repeated occurrence of the field merges
               // into what was read before instead of replacing it; while unset, the current value
               // is the default instance.
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               // The bit is set only after the nested read returns, so if that call throws,
               // neither the bit nor the field changes.
               this.bitField0 |= 1;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.planId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.planId = (Client$ClientPlanId) subBuilder.buildPartial();
               break;
            }
            case 26: {
               com.google.protobuf.ar subBuilder = this.profile.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.profile = (Client$ClientPlanProfile) subBuilder.buildPartial();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.lastUpdatedTimeUsec = input.readInt64();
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
   public final Client$ClientPlan build() {
      Client$ClientPlan result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPlan buildPartial() {
      Client$ClientPlan result = new Client$ClientPlan(this);
      result.conversationId_ = this.conversationId;
      result.planId_ = this.planId;
      result.profile_ = this.profile;
      result.lastUpdatedTimeUsec_ = this.lastUpdatedTimeUsec;
      // The builder keeps its fields after this, so the built message and the builder refer to the
      // same nested message objects.
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientPlanBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPlanBuilder clone() {
      return new ClientPlanBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPlan getDefaultInstanceForType() {
      return Client$ClientPlan.getDefaultInstance();
   }

   @Override
   public final ClientPlanBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPlan) other);
   }
}
