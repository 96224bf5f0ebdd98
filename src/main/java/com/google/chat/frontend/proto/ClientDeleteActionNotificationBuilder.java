/*
 * Builds a Client$ClientDeleteActionNotification from two nested messages: a
 * Client$ClientConversationId, marked by bit 1 of bitField0, and a Client$ClientDeleteAction,
 * marked by bit 2. Both fields merge the same way. mergeFrom with a message combines an incoming
 * value with one already held through toBuilder, and stream parsing continues from the current
 * value's builder, so repeated input is merged into the held value instead of replacing it.
 * buildPartial passes both references and the mask to a new message.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientDeleteActionNotification; presence bits match the message's. */
public final class ClientDeleteActionNotificationBuilder extends com.google.protobuf.q {
   /**
    * For example, a notification carrying only a delete action has mask 2, and one with both
    * fields has 1 | 2 = 3.
    */
   private int bitField0;
   private Client$ClientConversationId conversationId;
   private Client$ClientDeleteAction deleteAction;

   ClientDeleteActionNotificationBuilder() {
      this.resetFields();
   }

   static Client$ClientDeleteActionNotification buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientDeleteActionNotification result = ((ClientDeleteActionNotificationBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientDeleteActionNotificationBuilder create() {
      return new ClientDeleteActionNotificationBuilder();
   }

   /**
    * Restores both defaults and clears the bits. The constructor and clear both call it.
    */
   private ClientDeleteActionNotificationBuilder resetFields() {
      this.bitField0 = 0;
      this.conversationId = Client$ClientDeleteActionNotification.getDefaultInstance().conversationId_;
      this.deleteAction = Client$ClientDeleteActionNotification.getDefaultInstance().deleteAction_;
      return this;
   }

   /**
    * The identity check skips the default instance. For each field present in other, this either
    * merges with the held value or, when its own bit is clear, adopts other's object by reference.
    */
   public final ClientDeleteActionNotificationBuilder mergeFrom(Client$ClientDeleteActionNotification other) {
      if (other == Client$ClientDeleteActionNotification.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.conversationId = (this.bitField0 & 1) == 1 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // Whether the result combines both actions or keeps only other's depends on this
         // builder's bit 2, not on whether the held object differs from the default.
         this.deleteAction = (this.bitField0 & 2) == 2 ? (Client$ClientDeleteAction) ((com.google.protobuf.q) this.deleteAction.toBuilder()).mergeFrom(other.deleteAction_).buildPartial() : other.deleteAction_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientDeleteActionNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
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
            case 18: {
               // Starts from the held action's builder, so a second occurrence in the stream
               // merges into the first.
               com.google.protobuf.ar subBuilder = this.deleteAction.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.deleteAction = (Client$ClientDeleteAction) subBuilder.buildPartial();
               break;
            }
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * There are no required fields, so this always returns true.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Client$ClientDeleteActionNotification build() {
      Client$ClientDeleteActionNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Hands over the two references and the mask as they are; nothing is copied.
    */
   @Override
   public final Client$ClientDeleteActionNotification buildPartial() {
      Client$ClientDeleteActionNotification result = new Client$ClientDeleteActionNotification(this);
      result.conversationId_ = this.conversationId;
      result.deleteAction_ = this.deleteAction;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientDeleteActionNotificationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Takes a snapshot and merges it into an empty builder, so the clone adopts the same nested
    * objects by reference.
    */
   @Override
   public final ClientDeleteActionNotificationBuilder clone() {
      return new ClientDeleteActionNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientDeleteActionNotification getDefaultInstanceForType() {
      return Client$ClientDeleteActionNotification.getDefaultInstance();
   }

   /**
    * Casts its argument, so another message type fails with ClassCastException.
    */
   @Override
   public final ClientDeleteActionNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientDeleteActionNotification) other);
   }
}
