/*
 * Gathers a list of event annotations and one message-content sub-message, then copies them into a
 * new Client$ClientChatMessage. The list starts as the default message's own list and is swapped
 * for a private ArrayList by ensureAnnotation before the first add, so the shared default is never
 * written to. buildPartial hands the message a read-only copy of the list. Only message content
 * has a presence bit (bit 1); for the list, its size stands in for presence.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientChatMessage; presence bits match the message's. */
public final class ChatMessageBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Identical to the default instance's list until the first mutation; every add path calls
    * ensureAnnotation first.
    */
   private List<Client$ClientEventAnnotation> annotation;
   private Client$ClientMessageContent messageContent;

   ChatMessageBuilder() {
      this.resetFields();
   }

   static ChatMessageBuilder access$2000() {
      return new ChatMessageBuilder();
   }

   private ChatMessageBuilder resetFields() {
      this.bitField0 = 0;
      this.annotation = Client$ClientChatMessage.getDefaultInstance().annotation_;
      this.messageContent = Client$ClientChatMessage.getDefaultInstance().messageContent_;
      return this;
   }

   public final ChatMessageBuilder addAnnotation(Client$ClientEventAnnotation value) {
      this.ensureAnnotation();
      this.annotation.add(value);
      return this;
   }

   /**
    * Calls build() on the supplied builder and adds the result, so anything that build throws
    * propagates before the list is touched.
    */
   public final ChatMessageBuilder addAnnotation(com.google.protobuf.ar builderForValue) {
      return this.addAnnotation((Client$ClientEventAnnotation) builderForValue.build());
   }

   public final ChatMessageBuilder addAllAnnotation(Iterable<? extends Client$ClientEventAnnotation> values) {
      this.ensureAnnotation();
      for (Client$ClientEventAnnotation value : values) {
         this.annotation.add(value);
      }
      return this;
   }

   /**
    * Replacement happens only while the field still points at the default's list, checked by
    * identity; after clear it points there again, so the next add makes a fresh list.
    */
   private void ensureAnnotation() {
      if (this.annotation == Client$ClientChatMessage.getDefaultInstance().annotation_) {
         this.annotation = new ArrayList<Client$ClientEventAnnotation>();
      }
   }

   public final ChatMessageBuilder setMessageContent(Client$ClientMessageContent value) {
      this.bitField0 |= 1;
      this.messageContent = value;
      return this;
   }

   public final ChatMessageBuilder mergeFrom(Client$ClientChatMessage other) {
      if (other == Client$ClientChatMessage.getDefaultInstance()) {
         return this;
      }
      // Annotations are appended after any already present, with no deduplication; an empty list
      // in other leaves this list, and its sharing with the default, unchanged.
      if (!other.annotation_.isEmpty()) {
         this.ensureAnnotation();
         this.annotation.addAll(other.annotation_);
      }
      if ((other.bitField0_ & 1) == 1) {
         this.messageContent = (this.bitField0 & 1) == 1 ? (Client$ClientMessageContent) ((com.google.protobuf.q) this.messageContent.toBuilder()).mergeFrom(other.messageContent_).buildPartial() : other.messageContent_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ChatMessageBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 18 is field 2, length-delimited; every occurrence is parsed from a fresh default
            // builder and appended as a new element. Tag 26 (field 3) instead merges into the
            // current message content.
            case 18: {
               com.google.protobuf.ar subBuilder = Client$ClientEventAnnotation.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureAnnotation();
               this.annotation.add((Client$ClientEventAnnotation) subBuilder.buildPartial());
               break;
            }
            case 26: {
               com.google.protobuf.ar subBuilder = this.messageContent.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.messageContent = (Client$ClientMessageContent) subBuilder.buildPartial();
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
   public final Client$ClientChatMessage build() {
      Client$ClientChatMessage result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientChatMessage buildPartial() {
      Client$ClientChatMessage result = new Client$ClientChatMessage(this);
      // Copying before wrapping means later adds to this builder do not show up in the returned
      // message's list.
      result.annotation_ = Collections.unmodifiableList(new ArrayList<Client$ClientEventAnnotation>(this.annotation));
      result.messageContent_ = this.messageContent;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ChatMessageBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ChatMessageBuilder clone() {
      return new ChatMessageBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientChatMessage getDefaultInstanceForType() {
      return Client$ClientChatMessage.getDefaultInstance();
   }

   @Override
   public final ChatMessageBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientChatMessage) other);
   }
}
