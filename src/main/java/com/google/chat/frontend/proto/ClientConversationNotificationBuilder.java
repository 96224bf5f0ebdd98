/*
 * Builds Client$ClientConversationNotification messages that wrap one nested
 * Client$ClientConversation, with bit 1 of bitField0 marking it present. A nested value is
 * combined with one already held rather than simply replaced, both when merging another message
 * and when parsing. buildPartial hands the current conversation and mask to a new message.
 * resetFields, run by the constructor and by clear, restores the default conversation and clears
 * the bit.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientConversationNotification; presence bits match the message's. */
public final class ClientConversationNotificationBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Starts as the default instance's conversation_; its toBuilder is called during parsing even
    * when bit 1 is clear.
    */
   private Client$ClientConversation conversation;

   ClientConversationNotificationBuilder() {
      this.resetFields();
   }

   /**
    * Builder must be this class or the cast throws; an uninitialized result becomes
    * InvalidProtocolBufferException.
    */
   static Client$ClientConversationNotification buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientConversationNotification result = ((ClientConversationNotificationBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientConversationNotificationBuilder create() {
      return new ClientConversationNotificationBuilder();
   }

   private ClientConversationNotificationBuilder resetFields() {
      this.bitField0 = 0;
      this.conversation = Client$ClientConversationNotification.getDefaultInstance().conversation_;
      return this;
   }

   public final ClientConversationNotificationBuilder mergeFrom(Client$ClientConversationNotification other) {
      if (other == Client$ClientConversationNotification.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If this builder already holds a conversation (bit 1 set), the two are combined through
         // the nested builder's mergeFrom; if not, other's conversation object is taken as it is.
         // E.g. a first merge stores other's object, and a second merge folds the next message's
         // conversation into it.
         this.conversation = (this.bitField0 & 1) == 1 ? (Client$ClientConversation) ((com.google.protobuf.q) this.conversation.toBuilder()).mergeFrom(other.conversation_).buildPartial() : other.conversation_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientConversationNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Seeding subBuilder with the current conversation means a field-1 record builds on
               // what is already held instead of starting from empty.
               com.google.protobuf.ar subBuilder = this.conversation.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               // The rebuilt conversation replaces the old one, and bit 1 is set even if the
               // nested record added nothing.
               this.conversation = (Client$ClientConversation) subBuilder.buildPartial();
               break;
            }
            default:
               // A false result from parseUnknownField stops the loop and returns what has been
               // read.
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
   public final Client$ClientConversationNotification build() {
      Client$ClientConversationNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientConversationNotification buildPartial() {
      Client$ClientConversationNotification result = new Client$ClientConversationNotification(this);
      // Passes the conversation reference as it is, together with the mask, so presence matches
      // the builder.
      result.conversation_ = this.conversation;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientConversationNotificationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientConversationNotificationBuilder clone() {
      // Copying goes through buildPartial and a merge; since the fresh builder has bit 1 clear, it
      // takes the conversation object rather than merging into it.
      return new ClientConversationNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientConversationNotification getDefaultInstanceForType() {
      return Client$ClientConversationNotification.getDefaultInstance();
   }

   @Override
   public final ClientConversationNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientConversationNotification) other);
   }
}
