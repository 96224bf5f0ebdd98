/*
 * Builds a Client$ClientPresenceResult holding three nested messages: a Client$ClientParticipantId
 * user id, a Client$ClientPresence and a Client$ClientPresenceError. bitField0 marks them with
 * bits 1, 2 and 4. Setters replace a nested message outright, while merging from another result
 * combines nested messages through their builders when one is already held. buildPartial hands the
 * held instances to the new message as they are.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientPresenceResult; presence bits match the message's. */
public final class ClientPresenceResultBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 is the user id, bit 2 presence and bit 4 the error; bits are turned on by setters,
    * merges and parsing, and off only by resetFields.
    */
   private int bitField0;
   private Client$ClientParticipantId userId;
   private Client$ClientPresence presence;
   private Client$ClientPresenceError error;

   ClientPresenceResultBuilder() {
      this.resetFields();
   }

   static ClientPresenceResultBuilder create() {
      return new ClientPresenceResultBuilder();
   }

   private ClientPresenceResultBuilder resetFields() {
      this.bitField0 = 0;
      this.userId = Client$ClientPresenceResult.getDefaultInstance().userId_;
      this.presence = Client$ClientPresenceResult.getDefaultInstance().presence_;
      this.error = Client$ClientPresenceResult.getDefaultInstance().error_;
      return this;
   }

   public final ClientPresenceResultBuilder setUserId(Client$ClientParticipantId value) {
      this.bitField0 |= 1;
      this.userId = value;
      return this;
   }

   public final ClientPresenceResultBuilder setPresence(Client$ClientPresence value) {
      this.bitField0 |= 2;
      this.presence = value;
      return this;
   }

   public final ClientPresenceResultBuilder mergeFrom(Client$ClientPresenceResult other) {
      if (other == Client$ClientPresenceResult.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // When bit 1 is already set, the held id is turned into a builder, merged with other's id
         // and rebuilt with buildPartial; without that bit, other's instance is taken by
         // reference.
         this.userId = (this.bitField0 & 1) == 1 ? (Client$ClientParticipantId) ((com.google.protobuf.q) this.userId.toBuilder()).mergeFrom(other.userId_).buildPartial() : other.userId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // Presence follows the same rule under bit 2: merged when already held, adopted
         // otherwise.
         this.presence = (this.bitField0 & 2) == 2 ? (Client$ClientPresence) ((com.google.protobuf.q) this.presence.toBuilder()).mergeFrom(other.presence_).buildPartial() : other.presence_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // The error follows the same rule under bit 4.
         this.error = (this.bitField0 & 4) == 4 ? (Client$ClientPresenceError) ((com.google.protobuf.q) this.error.toBuilder()).mergeFrom(other.error_).buildPartial() : other.error_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientPresenceResultBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Tag 10 is field 1, length-delimited; the sub-builder is seeded from the current
               // user id rather than the default instance, so an id already held is the starting
               // point for what is read.
               com.google.protobuf.ar subBuilder = this.userId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.userId = (Client$ClientParticipantId) subBuilder.buildPartial();
               break;
            }
            case 18: {
               // Tag 18 is field 2; presence is seeded from its current value the same way.
               com.google.protobuf.ar subBuilder = this.presence.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.presence = (Client$ClientPresence) subBuilder.buildPartial();
               break;
            }
            case 26: {
               // Tag 26 is field 3; the error is seeded from its current value the same way.
               com.google.protobuf.ar subBuilder = this.error.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.error = (Client$ClientPresenceError) subBuilder.buildPartial();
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
   public final Client$ClientPresenceResult build() {
      Client$ClientPresenceResult result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPresenceResult buildPartial() {
      // Nested messages are passed by reference, so the built result and this builder hold the
      // same instances until a later set or merge replaces them.
      Client$ClientPresenceResult result = new Client$ClientPresenceResult(this);
      result.userId_ = this.userId;
      result.presence_ = this.presence;
      result.error_ = this.error;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientPresenceResultBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPresenceResultBuilder clone() {
      return new ClientPresenceResultBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPresenceResult getDefaultInstanceForType() {
      return Client$ClientPresenceResult.getDefaultInstance();
   }

   @Override
   public final ClientPresenceResultBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPresenceResult) other);
   }
}
