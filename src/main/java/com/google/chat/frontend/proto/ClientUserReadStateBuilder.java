/*
 * Builds Client$ClientUserReadState, which pairs a participant id with the latest read timestamp.
 * Setters, the message mergeFrom and the tag-driven mergeFrom set bit 1 for the id and bit 2 for
 * the timestamp in bitField0. buildPartial hands both fields and the bit int to a new message.
 * resetFields, run by the constructor and by clear, returns to the default instance's values with
 * no bits set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientUserReadState; presence bits match the message's. */
public final class ClientUserReadStateBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientParticipantId participantId;
   private long latestReadTimestamp;

   ClientUserReadStateBuilder() {
      this.resetFields();
   }

   static ClientUserReadStateBuilder create() {
      return new ClientUserReadStateBuilder();
   }

   private ClientUserReadStateBuilder resetFields() {
      this.bitField0 = 0;
      this.participantId = Client$ClientUserReadState.getDefaultInstance().participantId_;
      this.latestReadTimestamp = Client$ClientUserReadState.getDefaultInstance().latestReadTimestamp_;
      return this;
   }

   public final ClientUserReadStateBuilder setParticipantId(Client$ClientParticipantId value) {
      this.bitField0 |= 1;
      this.participantId = value;
      return this;
   }

   /**
    * Setting the timestamp to its default value still marks it present through bit 2.
    */
   public final ClientUserReadStateBuilder setLatestReadTimestamp(long value) {
      this.bitField0 |= 2;
      this.latestReadTimestamp = value;
      return this;
   }

   public final ClientUserReadStateBuilder mergeFrom(Client$ClientUserReadState other) {
      if (other == Client$ClientUserReadState.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // Example: if this builder already holds a participant id, other's id is merged into a
         // copy of it. With bit 1 clear, other's id is used as is.
         this.participantId = (this.bitField0 & 1) == 1 ? (Client$ClientParticipantId) ((com.google.protobuf.q) this.participantId.toBuilder()).mergeFrom(other.participantId_).buildPartial() : other.participantId_;
         this.bitField0 |= 1;
      }
      // A timestamp present in other overwrites any timestamp held here.
      if ((other.bitField0_ & 2) == 2) {
         this.latestReadTimestamp = other.latestReadTimestamp_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientUserReadStateBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 = (1 << 3) | 2, the participant id. The sub-builder begins from the current
            // id rather than the default.
            case 10: {
               com.google.protobuf.ar subBuilder = this.participantId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.participantId = (Client$ClientParticipantId) subBuilder.buildPartial();
               break;
            }
            // Tag 16 = (2 << 3) | 0, the varint timestamp. A repeated tag overwrites the earlier
            // value.
            case 16: {
               this.bitField0 |= 2;
               this.latestReadTimestamp = input.readInt64();
               break;
            }
            // Unknown tags go to parseUnknownField. A false return stops the loop early with what
            // was read so far.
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
   public final Client$ClientUserReadState build() {
      Client$ClientUserReadState result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientUserReadState buildPartial() {
      // participantId is assigned by reference, so the message and the builder share that
      // instance.
      Client$ClientUserReadState result = new Client$ClientUserReadState(this);
      result.participantId_ = this.participantId;
      result.latestReadTimestamp_ = this.latestReadTimestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientUserReadStateBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientUserReadStateBuilder clone() {
      // Copies by building a partial message and merging it into a fresh builder, which keeps both
      // bits and shares the id.
      return new ClientUserReadStateBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientUserReadState getDefaultInstanceForType() {
      return Client$ClientUserReadState.getDefaultInstance();
   }

   @Override
   public final ClientUserReadStateBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientUserReadState) other);
   }
}
