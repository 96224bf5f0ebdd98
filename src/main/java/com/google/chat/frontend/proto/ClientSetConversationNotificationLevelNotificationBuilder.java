/*
 * Accumulates the four fields of a ClientSetConversationNotificationLevelNotification
 * (conversation id, level, revert timeout and timestamp) and then produces the message with build
 * or buildPartial. Fields arrive either by copying from another message in mergeFrom or by reading
 * protobuf wire input. Each field has a presence bit in bitField0 (1, 2, 4 and 8 in field order);
 * both merge paths set these bits and buildPartial copies the mask into the result unchanged. The
 * constructor and clear both go through resetFields, so a new or cleared builder holds the default
 * instance's values with no bits set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSetConversationNotificationLevelNotification; presence bits match the message's. */
public final class ClientSetConversationNotificationLevelNotificationBuilder extends com.google.protobuf.q {
   /**
    * Presence mask: 1 conversationId, 2 level, 4 revertTimeoutSecs, 8 timestamp. Merges only OR
    * bits in, so a bit is cleared only by resetFields.
    */
   private int bitField0;
   private Client$ClientConversationId conversationId;
   private Client$ClientNotificationLevel level;
   private int revertTimeoutSecs;
   private long timestamp;

   ClientSetConversationNotificationLevelNotificationBuilder() {
      this.resetFields();
   }

   /**
    * Package-level factory that returns a fresh builder in its reset state.
    */
   static ClientSetConversationNotificationLevelNotificationBuilder access$2000() {
      return new ClientSetConversationNotificationLevelNotificationBuilder();
   }

   /**
    * Takes each value from the default message rather than leaving Java zero values. The parse
    * path calls toBuilder on conversationId even when bit 1 is clear, so this is the value it
    * starts from.
    */
   private ClientSetConversationNotificationLevelNotificationBuilder resetFields() {
      this.bitField0 = 0;
      this.conversationId = Client$ClientSetConversationNotificationLevelNotification.getDefaultInstance().conversationId_;
      this.level = Client$ClientSetConversationNotificationLevelNotification.getDefaultInstance().level_;
      this.revertTimeoutSecs = Client$ClientSetConversationNotificationLevelNotification.getDefaultInstance().revertTimeoutSecs_;
      this.timestamp = Client$ClientSetConversationNotificationLevelNotification.getDefaultInstance().timestamp_;
      return this;
   }

   /**
    * Returns at once when other is the default instance itself, compared by identity. A
    * conversationId already present here is merged field by field with other's through a temporary
    * builder; otherwise other's object is taken as is. Scalars and the enum are overwritten. Only
    * fields whose bit is set in other are touched: if this holds revertTimeoutSecs 30 and other
    * has only bit 4 with 60, the result is 60 and level is kept.
    */
   public final ClientSetConversationNotificationLevelNotificationBuilder mergeFrom(Client$ClientSetConversationNotificationLevelNotification other) {
      if (other == Client$ClientSetConversationNotificationLevelNotification.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.conversationId = (this.bitField0 & 1) == 1 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.level = other.level_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.revertTimeoutSecs = other.revertTimeoutSecs_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.timestamp = other.timestamp_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final ClientSetConversationNotificationLevelNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Parsing into a builder of the current value means a second field-1 occurrence
               // merges into the first instead of replacing it.
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 16: {
               Client$ClientNotificationLevel value = Client$ClientNotificationLevel.valueOf(input.l());
               // An enum number with no matching constant is consumed and dropped, and level and
               // bit 2 keep what they held before.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.level = value;
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.revertTimeoutSecs = input.readInt32();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.timestamp = input.readInt64();
               break;
            }
            default:
               // When parseUnknownField returns false, parsing stops and the builder comes back
               // holding the fields read so far.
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
   public final Client$ClientSetConversationNotificationLevelNotification build() {
      // Throws when the built message reports itself uninitialized; otherwise returns the same
      // object that buildPartial made.
      Client$ClientSetConversationNotificationLevelNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSetConversationNotificationLevelNotification buildPartial() {
      // Copies fields and the mask straight into the new message. The builder keeps its own state,
      // so it can build again, and the nested conversationId object is shared with the result.
      Client$ClientSetConversationNotificationLevelNotification result = new Client$ClientSetConversationNotificationLevelNotification(this);
      result.conversationId_ = this.conversationId;
      result.level_ = this.level;
      result.revertTimeoutSecs_ = this.revertTimeoutSecs;
      result.timestamp_ = this.timestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSetConversationNotificationLevelNotificationBuilder clear() {
      // Runs the superclass clear_2 first, then restores defaults and clears every bit through
      // resetFields.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSetConversationNotificationLevelNotificationBuilder clone() {
      // Snapshots this builder and merges the snapshot into a fresh one. With no bits set there,
      // the nested value is copied by reference and scalars by value.
      return new ClientSetConversationNotificationLevelNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetConversationNotificationLevelNotification getDefaultInstanceForType() {
      return Client$ClientSetConversationNotificationLevelNotification.getDefaultInstance();
   }

   @Override
   public final ClientSetConversationNotificationLevelNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      // Casts before delegating, so a message of any other type throws ClassCastException.
      return this.mergeFrom((Client$ClientSetConversationNotificationLevelNotification) other);
   }
}
