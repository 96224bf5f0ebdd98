/*
 * Assembles a Client$ClientConversationViewModification that holds a conversation id plus an old
 * and a new Client$ClientConversationView, taking them from another message or from an input
 * stream. Presence lives in bitField0: 1 for conversationId, 2 for oldView and 4 for newView.
 * buildPartial copies the three fields and the mask into a new message. Only conversationId is a
 * nested message that merges into an existing value; the two views are single values and simply
 * overwrite.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientConversationViewModification; presence bits match the message's. */
public final class ClientConversationViewModificationBuilder extends com.google.protobuf.q {
   /**
    * For example, after reading only a new view the mask is 4, and adding an id makes it 1 | 4 =
    * 5.
    */
   private int bitField0;
   private Client$ClientConversationId conversationId;
   private Client$ClientConversationView oldView;
   private Client$ClientConversationView newView;

   ClientConversationViewModificationBuilder() {
      this.resetFields();
   }

   static Client$ClientConversationViewModification buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientConversationViewModification result = ((ClientConversationViewModificationBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientConversationViewModificationBuilder create() {
      return new ClientConversationViewModificationBuilder();
   }

   /**
    * Restores the default values and clears all bits. The constructor and clear both call it.
    */
   private ClientConversationViewModificationBuilder resetFields() {
      this.bitField0 = 0;
      this.conversationId = Client$ClientConversationViewModification.getDefaultInstance().conversationId_;
      this.oldView = Client$ClientConversationViewModification.getDefaultInstance().oldView_;
      this.newView = Client$ClientConversationViewModification.getDefaultInstance().newView_;
      return this;
   }

   /**
    * Present view values replace the current ones. A present conversationId is combined with the
    * one already held, or adopted by reference if none is held.
    */
   public final ClientConversationViewModificationBuilder mergeFrom(Client$ClientConversationViewModification other) {
      if (other == Client$ClientConversationViewModification.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.conversationId = (this.bitField0 & 1) == 1 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.oldView = other.oldView_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.newView = other.newView_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientConversationViewModificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Loops until input.a() gives 0 or until parseUnknownField returns false.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Continues from the current id's builder, so a repeated occurrence merges into the
               // held id.
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 16: {
               // forNumber yields null for a number it does not recognise. The case then breaks
               // without setting bit 2 or touching oldView, so that number is not kept in these
               // fields.
               Client$ClientConversationView value = Client$ClientConversationView.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.oldView = value;
               break;
            }
            case 24: {
               // Same handling as oldView, but guarding bit 4.
               Client$ClientConversationView value = Client$ClientConversationView.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.newView = value;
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
      // There are no required fields, so this always returns true.
      return true;
   }

   @Override
   public final Client$ClientConversationViewModification build() {
      Client$ClientConversationViewModification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientConversationViewModification buildPartial() {
      // The field references and the mask are handed over as they are, and no copy is made.
      Client$ClientConversationViewModification result = new Client$ClientConversationViewModification(this);
      result.conversationId_ = this.conversationId;
      result.oldView_ = this.oldView;
      result.newView_ = this.newView;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientConversationViewModificationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientConversationViewModificationBuilder clone() {
      // Takes a snapshot and merges it into an empty builder, so the clone shares the nested
      // objects while keeping its own mask.
      return new ClientConversationViewModificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientConversationViewModification getDefaultInstanceForType() {
      return Client$ClientConversationViewModification.getDefaultInstance();
   }

   @Override
   public final ClientConversationViewModificationBuilder mergeFrom(GeneratedMessageLite other) {
      // Casts its argument, so another message type fails with ClassCastException.
      return this.mergeFrom((Client$ClientConversationViewModification) other);
   }
}
