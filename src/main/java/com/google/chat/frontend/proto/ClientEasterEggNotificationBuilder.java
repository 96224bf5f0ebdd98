/*
 * Builds Client$ClientEasterEggNotification from three message-typed fields: the sender's
 * participant id, the conversation id and the Client$ClientEasterEgg payload. mergeFrom with
 * another message merges into a field only when this builder already has it, and otherwise takes
 * the other's reference. The parsing mergeFrom always starts a sub-builder from the field's
 * current value. Both paths set the field's bit in bitField0, and resetFields seeds every field
 * from the default instance so the parser's toBuilder calls have a value to start from.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientEasterEggNotification; presence bits match the message's. */
public final class ClientEasterEggNotificationBuilder extends com.google.protobuf.q {
   /**
    * Mask bits: 1 is senderId, 2 is conversationId and 4 is easterEgg.
    */
   private int bitField0;
   private Client$ClientParticipantId senderId;
   private Client$ClientConversationId conversationId;
   private Client$ClientEasterEgg easterEgg;

   ClientEasterEggNotificationBuilder() {
      this.resetFields();
   }

   static ClientEasterEggNotificationBuilder access$2000() {
      return new ClientEasterEggNotificationBuilder();
   }

   private ClientEasterEggNotificationBuilder resetFields() {
      this.bitField0 = 0;
      this.senderId = Client$ClientEasterEggNotification.getDefaultInstance().senderId_;
      this.conversationId = Client$ClientEasterEggNotification.getDefaultInstance().conversationId_;
      this.easterEgg = Client$ClientEasterEggNotification.getDefaultInstance().easterEgg_;
      return this;
   }

   public final ClientEasterEggNotificationBuilder mergeFrom(Client$ClientEasterEggNotification other) {
      if (other == Client$ClientEasterEggNotification.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // Example: with bitField0 = 1 and other.bitField0_ = 5, the two sender ids are merged
         // field by field, the easter egg is taken by reference, conversationId is left as it was,
         // and bitField0 becomes 5.
         this.senderId = (this.bitField0 & 1) == 1 ? (Client$ClientParticipantId) ((com.google.protobuf.q) this.senderId.toBuilder()).mergeFrom(other.senderId_).buildPartial() : other.senderId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // Same merge-or-take rule for conversationId, guarded by bit 2.
         this.conversationId = (this.bitField0 & 2) == 2 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // Payload guarded by bit 4; the merged result comes from buildPartial, so no
         // initialization check runs on it.
         this.easterEgg = (this.bitField0 & 4) == 4 ? (Client$ClientEasterEgg) ((com.google.protobuf.q) this.easterEgg.toBuilder()).mergeFrom(other.easterEgg_).buildPartial() : other.easterEgg_;
         this.bitField0 |= 4;
      }
      return this;
   }

   /**
    * Reads until tag 0 or a declined unknown field. A field sent twice is merged into what the
    * first occurrence produced, since each sub-builder starts from the current value.
    */
   @Override
   public final ClientEasterEggNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1, length-delimited. The bit is set only after the nested read
            // returns, so an IOException there leaves both the mask and senderId unchanged.
            case 10: {
               com.google.protobuf.ar subBuilder = this.senderId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.senderId = (Client$ClientParticipantId) subBuilder.buildPartial();
               break;
            }
            // Tag 18 is field 2, length-delimited: (2 << 3) | 2.
            case 18: {
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26.
            case 26: {
               com.google.protobuf.ar subBuilder = this.easterEgg.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.easterEgg = (Client$ClientEasterEgg) subBuilder.buildPartial();
               break;
            }
            default:
               // A false return from parseUnknownField stops parsing and keeps the fields read so
               // far.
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
   public final Client$ClientEasterEggNotification build() {
      Client$ClientEasterEggNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Passes the three references and the mask on unchanged, so the message shares the nested
    * objects the builder holds.
    */
   @Override
   public final Client$ClientEasterEggNotification buildPartial() {
      Client$ClientEasterEggNotification result = new Client$ClientEasterEggNotification(this);
      result.senderId_ = this.senderId;
      result.conversationId_ = this.conversationId;
      result.easterEgg_ = this.easterEgg;
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * Clears base-class state before reseeding the fields from the default instance.
    */
   @Override
   public final ClientEasterEggNotificationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Builds a snapshot and merges it into a fresh builder; because the new builder's bits start at
    * 0, each field is taken by reference, not merged.
    */
   @Override
   public final ClientEasterEggNotificationBuilder clone() {
      return new ClientEasterEggNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientEasterEggNotification getDefaultInstanceForType() {
      return Client$ClientEasterEggNotification.getDefaultInstance();
   }

   /**
    * Any other message type fails the cast with ClassCastException.
    */
   @Override
   public final ClientEasterEggNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientEasterEggNotification) other);
   }
}
