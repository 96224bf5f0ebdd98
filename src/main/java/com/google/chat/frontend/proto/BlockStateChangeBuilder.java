/*
 * Accumulates a participant-id sub-message and a block-state enum, with bits 1 and 2 of bitField0
 * marking which was set, and hands both plus the mask to a new Client$ClientBlockStateChange in
 * buildPartial. Input comes from another message through mergeFrom or from a coded stream. In both
 * paths a participant id already present is merged field by field rather than replaced.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientBlockStateChange; presence bits match the message's. */
public final class BlockStateChangeBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientParticipantId participantId;
   private Client$ClientBlockState newBlockState;

   BlockStateChangeBuilder() {
      this.resetFields();
   }

   static BlockStateChangeBuilder access$2000() {
      return new BlockStateChangeBuilder();
   }

   private BlockStateChangeBuilder resetFields() {
      this.bitField0 = 0;
      this.participantId = Client$ClientBlockStateChange.getDefaultInstance().participantId_;
      this.newBlockState = Client$ClientBlockStateChange.getDefaultInstance().newBlockState_;
      return this;
   }

   public final BlockStateChangeBuilder mergeFrom(Client$ClientBlockStateChange other) {
      if (other == Client$ClientBlockStateChange.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // When this builder already holds a participant id, the two are merged through its
         // builder, so fields set in other override and the rest are kept; otherwise other's
         // instance is taken as is.
         this.participantId = (this.bitField0 & 1) == 1 ? (Client$ClientParticipantId) ((com.google.protobuf.q) this.participantId.toBuilder()).mergeFrom(other.participantId_).buildPartial() : other.participantId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.newBlockState = other.newBlockState_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final BlockStateChangeBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1, length-delimited. The nested message is read into a builder
            // started from the current participant id, so several occurrences of field 1 merge
            // into one value.
            case 10: {
               com.google.protobuf.ar subBuilder = this.participantId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.participantId = (Client$ClientParticipantId) subBuilder.buildPartial();
               break;
            }
            case 16: {
               // Tag 16 is field 2 as a varint. A number that forNumber does not recognise yields
               // null and the value is dropped: no bit is set and the previous block state stays.
               Client$ClientBlockState value = Client$ClientBlockState.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.newBlockState = value;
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
   public final Client$ClientBlockStateChange build() {
      Client$ClientBlockStateChange result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientBlockStateChange buildPartial() {
      Client$ClientBlockStateChange result = new Client$ClientBlockStateChange(this);
      result.participantId_ = this.participantId;
      result.newBlockState_ = this.newBlockState;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final BlockStateChangeBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final BlockStateChangeBuilder clone() {
      // The copy is made by building a partial message and merging it into a fresh builder, so
      // presence bits and set values carry over.
      return new BlockStateChangeBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientBlockStateChange getDefaultInstanceForType() {
      return Client$ClientBlockStateChange.getDefaultInstance();
   }

   @Override
   public final BlockStateChangeBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientBlockStateChange) other);
   }
}
