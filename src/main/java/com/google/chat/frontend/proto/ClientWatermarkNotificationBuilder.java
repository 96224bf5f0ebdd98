/*
 * Collects the three fields of a Client$ClientWatermarkNotification (participant id, conversation
 * id and latest read timestamp) and turns them into a message with buildPartial or build. Values
 * come either from another message through mergeFrom or from an encoded stream, where each
 * protobuf tag picks the field to fill. Every write sets that field's bit in bitField0, and the
 * mask is copied unchanged into the message so set fields can be told from defaults. The
 * constructor and clear both go through resetFields, which restores default values and zero bits.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientWatermarkNotification; presence bits match the message's. */
public final class ClientWatermarkNotificationBuilder extends com.google.protobuf.q {
   /**
    * Presence bits: 1 participantId, 2 conversationId, 4 latestReadTimestamp; an unset field still
    * holds the default instance's value.
    */
   private int bitField0;
   private Client$ClientParticipantId participantId;
   private Client$ClientConversationId conversationId;
   private long latestReadTimestamp;

   ClientWatermarkNotificationBuilder() {
      this.resetFields();
   }

   static ClientWatermarkNotificationBuilder access$2000() {
      return new ClientWatermarkNotificationBuilder();
   }

   private ClientWatermarkNotificationBuilder resetFields() {
      this.bitField0 = 0;
      this.participantId = Client$ClientWatermarkNotification.getDefaultInstance().participantId_;
      this.conversationId = Client$ClientWatermarkNotification.getDefaultInstance().conversationId_;
      this.latestReadTimestamp = Client$ClientWatermarkNotification.getDefaultInstance().latestReadTimestamp_;
      return this;
   }

   public final ClientWatermarkNotificationBuilder mergeFrom(Client$ClientWatermarkNotification other) {
      if (other == Client$ClientWatermarkNotification.getDefaultInstance()) {
         return this;
      }
      // A nested message merges into the current value only when this builder already has that bit
      // set; otherwise other's value is taken by reference, so merging into an empty builder never
      // calls toBuilder.
      if ((other.bitField0_ & 1) == 1) {
         this.participantId = (this.bitField0 & 1) == 1 ? (Client$ClientParticipantId) ((com.google.protobuf.q) this.participantId.toBuilder()).mergeFrom(other.participantId_).buildPartial() : other.participantId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.conversationId = (this.bitField0 & 2) == 2 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 2;
      }
      // Scalar field: other's value simply overwrites, so 100 merged over 50 leaves 100.
      if ((other.bitField0_ & 4) == 4) {
         this.latestReadTimestamp = other.latestReadTimestamp_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientWatermarkNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            // Tag 0 is not a valid field tag; reaching it ends the loop and returns the builder.
            case 0:
               return this;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested message;
            // the sub-builder starts from the current participantId rather than the default, so a
            // repeated occurrence builds on what an earlier one left.
            case 10: {
               com.google.protobuf.ar subBuilder = this.participantId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.participantId = (Client$ClientParticipantId) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            // Tag 24 is field 3 with wire type 0 (3 << 3 | 0), a varint read as a 64-bit value.
            case 24: {
               this.bitField0 |= 4;
               this.latestReadTimestamp = input.readInt64();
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
   public final Client$ClientWatermarkNotification build() {
      Client$ClientWatermarkNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientWatermarkNotification buildPartial() {
      Client$ClientWatermarkNotification result = new Client$ClientWatermarkNotification(this);
      result.participantId_ = this.participantId;
      result.conversationId_ = this.conversationId;
      result.latestReadTimestamp_ = this.latestReadTimestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientWatermarkNotificationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientWatermarkNotificationBuilder clone() {
      return new ClientWatermarkNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientWatermarkNotification getDefaultInstanceForType() {
      return Client$ClientWatermarkNotification.getDefaultInstance();
   }

   @Override
   public final ClientWatermarkNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientWatermarkNotification) other);
   }
}
