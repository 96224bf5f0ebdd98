/*
 * Collects the conversationId and type of a Client$ClientReplyToInviteNotification and copies them
 * into a new message. Fields are written only by mergeFrom(message) and mergeFrom(input,
 * registry), and each write sets the matching bit in bitField0: 1 for conversationId and 2 for
 * type. An already present conversationId is merged into, while type is replaced, and parsed type
 * numbers that the enum does not recognize are dropped.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientReplyToInviteNotification; presence bits match the message's. */
public final class ClientReplyToInviteNotificationBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientConversationId conversationId;
   private Client$ClientReplyToInviteType type;

   ClientReplyToInviteNotificationBuilder() {
      this.resetFields();
   }

   /**
    * The constructor has already reset both fields to the default instance's values, so the
    * builder comes back empty with no bits set.
    */
   static ClientReplyToInviteNotificationBuilder access$2000() {
      return new ClientReplyToInviteNotificationBuilder();
   }

   /**
    * Copies both fields from the default instance and clears the bits. Merging and parsing call
    * toBuilder on conversationId, so they start from this value.
    */
   private ClientReplyToInviteNotificationBuilder resetFields() {
      this.bitField0 = 0;
      this.conversationId = Client$ClientReplyToInviteNotification.getDefaultInstance().conversationId_;
      this.type = Client$ClientReplyToInviteNotification.getDefaultInstance().type_;
      return this;
   }

   public final ClientReplyToInviteNotificationBuilder mergeFrom(Client$ClientReplyToInviteNotification other) {
      if (other == Client$ClientReplyToInviteNotification.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If conversationId is already present, the other value is merged into a copy through
         // toBuilder and buildPartial. Otherwise the other object is taken by reference.
         this.conversationId = (this.bitField0 & 1) == 1 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // An enum value is replaced outright, and bit 2 is set so buildPartial reports it as
         // present.
         this.type = other.type_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientReplyToInviteNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Tag 10 is field 1 length-delimited and tag 16 is field 2 varint, following (field number
      // << 3) | wire type. Tag 0, or a false result from parseUnknownField, ends parsing.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 16: {
               // When forNumber returns null for the number read, the case breaks with type and
               // bit 2 unchanged. That value is dropped, not passed to parseUnknownField.
               Client$ClientReplyToInviteType value = Client$ClientReplyToInviteType.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.type = value;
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
      // Returns true unconditionally, so build's check depends only on the message's
      // isInitialized.
      return true;
   }

   @Override
   public final Client$ClientReplyToInviteNotification build() {
      Client$ClientReplyToInviteNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientReplyToInviteNotification buildPartial() {
      // Assigns both references and bitField0 without any check. Later merges reassign this
      // builder's fields and leave the returned message as it was.
      Client$ClientReplyToInviteNotification result = new Client$ClientReplyToInviteNotification(this);
      result.conversationId_ = this.conversationId;
      result.type_ = this.type;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientReplyToInviteNotificationBuilder clear() {
      super.clear_2();
      // The superclass clear step runs first, then resetFields restores defaults and zeroes
      // bitField0.
      return this.resetFields();
   }

   @Override
   public final ClientReplyToInviteNotificationBuilder clone() {
      // The fresh builder has no bits, so merging the snapshot shares conversationId by reference.
      return new ClientReplyToInviteNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientReplyToInviteNotification getDefaultInstanceForType() {
      return Client$ClientReplyToInviteNotification.getDefaultInstance();
   }

   @Override
   public final ClientReplyToInviteNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      // Any other message type fails this cast with ClassCastException.
      return this.mergeFrom((Client$ClientReplyToInviteNotification) other);
   }
}
