/*
 * Builds a Client$ClientPlanProfile from two nested messages, a Client$ClientPlanLocation under
 * presence bit 1 and a Client$ClientPlanTime under bit 2. Both the message merge and the parse
 * loop merge into a field that is already present instead of replacing it, and each sets the
 * matching bit in bitField0; buildPartial then passes the two references and the bits to the new
 * message, leaving the builder as it was.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientPlanProfile; presence bits match the message's. */
public final class ClientPlanProfileBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientPlanLocation location;
   private Client$ClientPlanTime time;

   ClientPlanProfileBuilder() {
      this.resetFields();
   }

   static ClientPlanProfileBuilder access$2000() {
      return new ClientPlanProfileBuilder();
   }

   private ClientPlanProfileBuilder resetFields() {
      this.bitField0 = 0;
      this.location = Client$ClientPlanProfile.getDefaultInstance().location_;
      this.time = Client$ClientPlanProfile.getDefaultInstance().time_;
      return this;
   }

   public final ClientPlanProfileBuilder mergeFrom(Client$ClientPlanProfile other) {
      if (other == Client$ClientPlanProfile.getDefaultInstance()) {
         return this;
      }
      // If both this builder and other hold a location, the result is the two merged through a
      // builder of the current value; otherwise other's location is used as is. Example:
      // this.bitField0 = 0 and other.bitField0_ = 3 take both of other's messages by reference and
      // end with bitField0 = 3.
      if ((other.bitField0_ & 1) == 1) {
         this.location = (this.bitField0 & 1) == 1 ? (Client$ClientPlanLocation) ((com.google.protobuf.q) this.location.toBuilder()).mergeFrom(other.location_).buildPartial() : other.location_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.time = (this.bitField0 & 2) == 2 ? (Client$ClientPlanTime) ((com.google.protobuf.q) this.time.toBuilder()).mergeFrom(other.time_).buildPartial() : other.time_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientPlanProfileBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags 10 and 18 are fields 1 and 2, length-delimited; reading into a builder of the
            // current value means a second occurrence of field 1 merges into the first.
            case 10: {
               com.google.protobuf.ar subBuilder = this.location.toBuilder();
               input.a(subBuilder, extensionRegistry);
               // Set after the nested read so that a throw there leaves presence unchanged.
               this.bitField0 |= 1;
               this.location = (Client$ClientPlanLocation) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.time.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.time = (Client$ClientPlanTime) subBuilder.buildPartial();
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
   public final Client$ClientPlanProfile build() {
      Client$ClientPlanProfile result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPlanProfile buildPartial() {
      Client$ClientPlanProfile result = new Client$ClientPlanProfile(this);
      result.location_ = this.location;
      result.time_ = this.time;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientPlanProfileBuilder clear() {
      super.clear_2();
      // Resetting restores the default instance's location and time and clears both bits, after
      // the base class's clear_2 has run.
      return this.resetFields();
   }

   @Override
   public final ClientPlanProfileBuilder clone() {
      return new ClientPlanProfileBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPlanProfile getDefaultInstanceForType() {
      return Client$ClientPlanProfile.getDefaultInstance();
   }

   @Override
   public final ClientPlanProfileBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPlanProfile) other);
   }
}
