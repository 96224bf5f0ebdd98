/*
 * Collects a conversation id, a sender id, a 64-bit timestamp and a typing type into a
 * Client$ClientSetTypingNotification, each with its own presence bit. There are no setters, so
 * fields come only from mergeFrom of another notification or from parsing. buildPartial and build
 * hand the fields on in a new message together with the mask. resetFields, used by the constructor
 * and clear, restores the default instance's values with no bits set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSetTypingNotification; presence bits match the message's. */
public final class ClientSetTypingNotificationBuilder extends com.google.protobuf.q {
   /**
    * Bits are 1 for conversationId, 2 for senderId, 4 for timestamp and 8 for type.
    */
   private int bitField0;
   private Client$ClientConversationId conversationId;
   private Client$ClientParticipantId senderId;
   private long timestamp;
   private Client$ClientTypingType type;

   ClientSetTypingNotificationBuilder() {
      this.resetFields();
   }

   static ClientSetTypingNotificationBuilder access$2000() {
      return new ClientSetTypingNotificationBuilder();
   }

   private ClientSetTypingNotificationBuilder resetFields() {
      this.bitField0 = 0;
      this.conversationId = Client$ClientSetTypingNotification.getDefaultInstance().conversationId_;
      this.senderId = Client$ClientSetTypingNotification.getDefaultInstance().senderId_;
      this.timestamp = Client$ClientSetTypingNotification.getDefaultInstance().timestamp_;
      this.type = Client$ClientSetTypingNotification.getDefaultInstance().type_;
      return this;
   }

   /**
    * The two id sub-messages merge into existing ones when their bits are already set here, while
    * timestamp and type are overwritten. Example: bits here 3 and other's bits 12, so timestamp
    * and type are copied and the bits become 15.
    */
   public final ClientSetTypingNotificationBuilder mergeFrom(Client$ClientSetTypingNotification other) {
      if (other == Client$ClientSetTypingNotification.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.conversationId = (this.bitField0 & 1) == 1 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.senderId = (this.bitField0 & 2) == 2 ? (Client$ClientParticipantId) ((com.google.protobuf.q) this.senderId.toBuilder()).mergeFrom(other.senderId_).buildPartial() : other.senderId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.timestamp = other.timestamp_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.type = other.type_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final ClientSetTypingNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Parsing into a builder of the current id merges a repeated field 1 into the
               // earlier value.
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.senderId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.senderId = (Client$ClientParticipantId) subBuilder.buildPartial();
               break;
            }
            case 24: {
               // The bit is set before the read, so if readInt64 throws, bit 4 is already on while
               // timestamp keeps its old value.
               this.bitField0 |= 4;
               this.timestamp = input.readInt64();
               break;
            }
            case 32: {
               // An unknown number gives null from forNumber; the value is dropped, and type and
               // bit 8 stay unchanged.
               Client$ClientTypingType value = Client$ClientTypingType.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 8;
               this.type = value;
               break;
            }
            default:
               // A false result from parseUnknownField ends the loop and returns what was parsed
               // so far.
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
   public final Client$ClientSetTypingNotification build() {
      // buildPartial followed by the message's isInitialized check; a failure throws the unchecked
      // uninitialized exception.
      Client$ClientSetTypingNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSetTypingNotification buildPartial() {
      // Copies all four fields and the mask into the new message with no initialization check.
      Client$ClientSetTypingNotification result = new Client$ClientSetTypingNotification(this);
      result.conversationId_ = this.conversationId;
      result.senderId_ = this.senderId;
      result.timestamp_ = this.timestamp;
      result.type_ = this.type;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSetTypingNotificationBuilder clear() {
      // Runs the superclass clear_2 first, then restores the defaults and clears all four bits.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSetTypingNotificationBuilder clone() {
      // The new builder starts with no bits set, so each set id is taken by reference rather than
      // merged.
      return new ClientSetTypingNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetTypingNotification getDefaultInstanceForType() {
      return Client$ClientSetTypingNotification.getDefaultInstance();
   }

   @Override
   public final ClientSetTypingNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      // Casts to the notification type, so any other message type throws ClassCastException.
      return this.mergeFrom((Client$ClientSetTypingNotification) other);
   }
}
