/*
 * Collects a Client$ClientPlan plus two info messages into a Client$ClientPlanMutation, with
 * presence bits 1 plan, 2 createdPlanInfo and 4 updatedPlanProfileInfo in bitField0. All three
 * fields are nested messages, so both mergeFrom(message) and the parse loop combine a new value
 * with the current one when the field is already present rather than overwrite it. buildPartial
 * copies the three references and the bits into the new message without resetting the builder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientPlanMutation; presence bits match the message's. */
public final class ClientPlanMutationBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientPlan plan;
   private Client$ClientCreatedPlanInfo createdPlanInfo;
   private Client$ClientUpdatedPlanProfileInfo updatedPlanProfileInfo;

   ClientPlanMutationBuilder() {
      this.resetFields();
   }

   static ClientPlanMutationBuilder access$2000() {
      return new ClientPlanMutationBuilder();
   }

   private ClientPlanMutationBuilder resetFields() {
      this.bitField0 = 0;
      this.plan = Client$ClientPlanMutation.getDefaultInstance().plan_;
      this.createdPlanInfo = Client$ClientPlanMutation.getDefaultInstance().createdPlanInfo_;
      this.updatedPlanProfileInfo = Client$ClientPlanMutation.getDefaultInstance().updatedPlanProfileInfo_;
      return this;
   }

   public final ClientPlanMutationBuilder mergeFrom(Client$ClientPlanMutation other) {
      if (other == Client$ClientPlanMutation.getDefaultInstance()) {
         return this;
      }
      // Per field: if this builder already has it, the two are merged through a builder of the
      // current value; otherwise other's instance is taken as is. Example: with bitField0 = 2 and
      // other.bitField0_ = 3, plan is taken from other while createdPlanInfo is merged, giving
      // bitField0 = 3.
      if ((other.bitField0_ & 1) == 1) {
         this.plan = (this.bitField0 & 1) == 1 ? (Client$ClientPlan) ((com.google.protobuf.q) this.plan.toBuilder()).mergeFrom(other.plan_).buildPartial() : other.plan_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.createdPlanInfo = (this.bitField0 & 2) == 2 ? (Client$ClientCreatedPlanInfo) ((com.google.protobuf.q) this.createdPlanInfo.toBuilder()).mergeFrom(other.createdPlanInfo_).buildPartial() : other.createdPlanInfo_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.updatedPlanProfileInfo = (this.bitField0 & 4) == 4 ? (Client$ClientUpdatedPlanProfileInfo) ((com.google.protobuf.q) this.updatedPlanProfileInfo.toBuilder()).mergeFrom(other.updatedPlanProfileInfo_).buildPartial() : other.updatedPlanProfileInfo_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientPlanMutationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags 10, 18 and 26 are fields 1, 2 and 3, each length-delimited; every nested read
            // starts from the field's current value, the default instance until set, so repeated
            // occurrences accumulate.
            case 10: {
               com.google.protobuf.ar subBuilder = this.plan.toBuilder();
               input.a(subBuilder, extensionRegistry);
               // Set only after the nested read returns, so a read that throws leaves both bit and
               // field unchanged.
               this.bitField0 |= 1;
               this.plan = (Client$ClientPlan) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.createdPlanInfo.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.createdPlanInfo = (Client$ClientCreatedPlanInfo) subBuilder.buildPartial();
               break;
            }
            case 26: {
               com.google.protobuf.ar subBuilder = this.updatedPlanProfileInfo.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.updatedPlanProfileInfo = (Client$ClientUpdatedPlanProfileInfo) subBuilder.buildPartial();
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
   public final Client$ClientPlanMutation build() {
      Client$ClientPlanMutation result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPlanMutation buildPartial() {
      Client$ClientPlanMutation result = new Client$ClientPlanMutation(this);
      // References are shared, not copied: the builder still holds the same nested messages after
      // this.
      result.plan_ = this.plan;
      result.createdPlanInfo_ = this.createdPlanInfo;
      result.updatedPlanProfileInfo_ = this.updatedPlanProfileInfo;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientPlanMutationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPlanMutationBuilder clone() {
      // The new builder has no bits set, so the merge takes plan and both info messages from the
      // snapshot by reference.
      return new ClientPlanMutationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPlanMutation getDefaultInstanceForType() {
      return Client$ClientPlanMutation.getDefaultInstance();
   }

   @Override
   public final ClientPlanMutationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPlanMutation) other);
   }
}
