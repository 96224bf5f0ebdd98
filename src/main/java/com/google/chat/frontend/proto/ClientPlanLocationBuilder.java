/*
 * Wraps one location value, tracked by presence bit 1, and turns it into
 * Client$ClientPlanLocation. mergeFrom copies the value only when the other message's bit is set,
 * the parse loop takes it from tag 10, and buildPartial hands value and bitField0 to the new
 * message as they are; clear runs the base class's clear_2 before resetting both to the default
 * instance's state.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientPlanLocation; presence bits match the message's. */
public final class ClientPlanLocationBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Typed Object so it can hold the message's location_ value or whatever the parse loop reads
    * for tag 10, both kept by reference.
    */
   private Object location;

   ClientPlanLocationBuilder() {
      this.resetFields();
   }

   static ClientPlanLocationBuilder access$2000() {
      return new ClientPlanLocationBuilder();
   }

   private ClientPlanLocationBuilder resetFields() {
      this.bitField0 = 0;
      this.location = Client$ClientPlanLocation.getDefaultInstance().location_;
      return this;
   }

   public final ClientPlanLocationBuilder mergeFrom(Client$ClientPlanLocation other) {
      // Merging the default instance returns at once without touching the value or bitField0.
      if (other == Client$ClientPlanLocation.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.location = other.location_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientPlanLocationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1 with length-delimited wire type; with more than one occurrence the
            // last one wins, and the bit is set before the value is read.
            case 10: {
               this.bitField0 |= 1;
               this.location = input.j();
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
   public final Client$ClientPlanLocation build() {
      Client$ClientPlanLocation result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPlanLocation buildPartial() {
      Client$ClientPlanLocation result = new Client$ClientPlanLocation(this);
      result.location_ = this.location;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientPlanLocationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPlanLocationBuilder clone() {
      return new ClientPlanLocationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPlanLocation getDefaultInstanceForType() {
      return Client$ClientPlanLocation.getDefaultInstance();
   }

   @Override
   public final ClientPlanLocationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPlanLocation) other);
   }
}
