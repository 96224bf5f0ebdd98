/*
 * Holds a single id value with presence bit 1 and produces Client$ClientPlanId messages from it.
 * The value comes either from another message via mergeFrom, which copies it only when that
 * message's bit is set, or from tag 10 in the parse loop; buildPartial passes both the value and
 * bitField0 through unchanged.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientPlanId; presence bits match the message's. */
public final class ClientPlanIdBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Typed Object so it can hold whatever the parse loop reads for tag 10 as well as the message's
    * own id_ value, both stored by reference.
    */
   private Object id;

   ClientPlanIdBuilder() {
      this.resetFields();
   }

   static ClientPlanIdBuilder access$2000() {
      return new ClientPlanIdBuilder();
   }

   private ClientPlanIdBuilder resetFields() {
      this.bitField0 = 0;
      this.id = Client$ClientPlanId.getDefaultInstance().id_;
      return this;
   }

   public final ClientPlanIdBuilder mergeFrom(Client$ClientPlanId other) {
      if (other == Client$ClientPlanId.getDefaultInstance()) {
         return this;
      }
      // Only a set bit in other overwrites id, so merging a message that never set id keeps this
      // builder's value and bit.
      if ((other.bitField0_ & 1) == 1) {
         this.id = other.id_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientPlanIdBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1, length-delimited (1 << 3 | 2); a later occurrence replaces an
            // earlier one, and the bit is set before the read.
            case 10: {
               this.bitField0 |= 1;
               this.id = input.j();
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
   public final Client$ClientPlanId build() {
      Client$ClientPlanId result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPlanId buildPartial() {
      Client$ClientPlanId result = new Client$ClientPlanId(this);
      result.id_ = this.id;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientPlanIdBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPlanIdBuilder clone() {
      return new ClientPlanIdBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPlanId getDefaultInstanceForType() {
      return Client$ClientPlanId.getDefaultInstance();
   }

   @Override
   public final ClientPlanIdBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPlanId) other);
   }
}
