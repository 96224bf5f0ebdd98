/*
 * Collects the fields of a send-chat-message request (request headers, conversation id, a
 * client-generated long id, a repeated annotation list, message content, existing media, an
 * invitee id and a location) and produces an immutable Client$ClientSendChatMessageRequest. Values
 * come in through the setters, through mergeFrom from another message, or through mergeFrom from a
 * wire stream. bitField0 tracks which singular fields are present, and its bit values do not
 * follow declaration or tag order: conversationId uses 64 and clientGeneratedId uses 128. The
 * annotation list begins as the default instance's list object, and ensureAnnotation replaces it
 * with a private ArrayList before the first add. buildPartial hands the message the mask
 * unchanged, along with a frozen copy of the list.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientSendChatMessageRequest; presence bits match the message's. */
public final class ClientSendChatMessageRequestBuilder extends com.google.protobuf.q {
   /**
    * Bit map: 1 requestHeader, 2 eventRequestHeader, 4 messageContent, 8 existingMedia, 16
    * attachLocation, 32 otherInviteeId, 64 conversationId and 128 clientGeneratedId. Annotations
    * have no bit. Any edit must keep these values in step with mergeFrom, the stream parser and
    * the message.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientConversationId conversationId;
   /**
    * A primitive long: with its bit clear it still holds the default instance's value, so presence
    * has to be read from bit 128, not from the number.
    */
   private long clientGeneratedId;
   /**
    * Holds either the default instance's list object or this builder's own ArrayList, and only the
    * latter is ever added to.
    */
   private List<Client$ClientEventAnnotation> annotation;
   private Client$ClientMessageContent messageContent;
   private Client$ClientExistingMedia existingMedia;
   private Client$ClientEventRequestHeader eventRequestHeader;
   private Client$ClientInviteeId otherInviteeId;
   private Client$ClientLocationSpec attachLocation;

   /**
    * Starts from the defaults with no bits set.
    */
   ClientSendChatMessageRequestBuilder() {
      this.resetFields();
   }

   static ClientSendChatMessageRequestBuilder access$2000() {
      return new ClientSendChatMessageRequestBuilder();
   }

   /**
    * Clears the mask and restores every field, including the shared annotation list reference,
    * which makes the next add go through ensureAnnotation's copy.
    */
   private ClientSendChatMessageRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientSendChatMessageRequest.getDefaultInstance().requestHeader_;
      this.conversationId = Client$ClientSendChatMessageRequest.getDefaultInstance().conversationId_;
      this.clientGeneratedId = Client$ClientSendChatMessageRequest.getDefaultInstance().clientGeneratedId_;
      this.annotation = Client$ClientSendChatMessageRequest.getDefaultInstance().annotation_;
      this.messageContent = Client$ClientSendChatMessageRequest.getDefaultInstance().messageContent_;
      this.existingMedia = Client$ClientSendChatMessageRequest.getDefaultInstance().existingMedia_;
      this.eventRequestHeader = Client$ClientSendChatMessageRequest.getDefaultInstance().eventRequestHeader_;
      this.otherInviteeId = Client$ClientSendChatMessageRequest.getDefaultInstance().otherInviteeId_;
      this.attachLocation = Client$ClientSendChatMessageRequest.getDefaultInstance().attachLocation_;
      return this;
   }

   public final ClientSendChatMessageRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   /**
    * Sets bit 64, not 2, because conversationId's bit in this mask is 64; eventRequestHeader owns
    * bit 2.
    */
   public final ClientSendChatMessageRequestBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 64;
      this.conversationId = value;
      return this;
   }

   /**
    * Sets bit 128. Any long is accepted, 0 included, and it still counts as present.
    */
   public final ClientSendChatMessageRequestBuilder setClientGeneratedId(long value) {
      this.bitField0 |= 128;
      this.clientGeneratedId = value;
      return this;
   }

   /**
    * Appends in call order and keeps duplicates.
    */
   public final ClientSendChatMessageRequestBuilder addAnnotation(Client$ClientEventAnnotation value) {
      this.ensureAnnotation();
      this.annotation.add(value);
      return this;
   }

   /**
    * Calls build on the supplied builder and appends the result; the cast fails if that result is
    * not a Client$ClientEventAnnotation.
    */
   public final ClientSendChatMessageRequestBuilder addAnnotation(com.google.protobuf.ar builderForValue) {
      return this.addAnnotation((Client$ClientEventAnnotation) builderForValue.build());
   }

   /**
    * Appends each element in iteration order. An empty iterable still replaces the shared default
    * list with an empty private one.
    */
   public final ClientSendChatMessageRequestBuilder addAllAnnotation(Iterable<? extends Client$ClientEventAnnotation> values) {
      this.ensureAnnotation();
      for (Client$ClientEventAnnotation value : values) {
         this.annotation.add(value);
      }
      return this;
   }

   /**
    * The identity test is what keeps the default instance's list from ever being modified; once
    * replaced, later calls find the builder's own list and leave it alone.
    */
   private void ensureAnnotation() {
      if (this.annotation == Client$ClientSendChatMessageRequest.getDefaultInstance().annotation_) {
         this.annotation = new ArrayList<Client$ClientEventAnnotation>();
      }
   }

   public final ClientSendChatMessageRequestBuilder setMessageContent(Client$ClientMessageContent value) {
      this.bitField0 |= 4;
      this.messageContent = value;
      return this;
   }

   public final ClientSendChatMessageRequestBuilder setEventRequestHeader(Client$ClientEventRequestHeader value) {
      this.bitField0 |= 2;
      this.eventRequestHeader = value;
      return this;
   }

   /**
    * Walks the fields in a fixed order and checks each bit against other's mask. Present
    * sub-messages are merged into the current value if one exists here, or adopted otherwise.
    * clientGeneratedId is overwritten, and annotations are appended, so [X] merged with [Y] gives
    * [X, Y]. The default instance returns at once.
    */
   public final ClientSendChatMessageRequestBuilder mergeFrom(Client$ClientSendChatMessageRequest other) {
      if (other == Client$ClientSendChatMessageRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // The ternary picks merge or adopt from this builder's own bit 1. For example, with
         // bitField0 = 0 other's header object becomes the field as is.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.conversationId = (this.bitField0 & 64) == 64 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         // Scalars have nothing to merge, so other's value replaces the current one.
         this.clientGeneratedId = other.clientGeneratedId_;
         this.bitField0 |= 128;
      }
      // Other's annotations go after any already present; an empty list leaves the shared default
      // untouched.
      if (!other.annotation_.isEmpty()) {
         this.ensureAnnotation();
         this.annotation.addAll(other.annotation_);
      }
      if ((other.bitField0_ & 4) == 4) {
         this.messageContent = (this.bitField0 & 4) == 4 ? (Client$ClientMessageContent) ((com.google.protobuf.q) this.messageContent.toBuilder()).mergeFrom(other.messageContent_).buildPartial() : other.messageContent_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.existingMedia = (this.bitField0 & 8) == 8 ? (Client$ClientExistingMedia) ((com.google.protobuf.q) this.existingMedia.toBuilder()).mergeFrom(other.existingMedia_).buildPartial() : other.existingMedia_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.eventRequestHeader = (this.bitField0 & 2) == 2 ? (Client$ClientEventRequestHeader) ((com.google.protobuf.q) this.eventRequestHeader.toBuilder()).mergeFrom(other.eventRequestHeader_).buildPartial() : other.eventRequestHeader_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.otherInviteeId = (this.bitField0 & 32) == 32 ? (Client$ClientInviteeId) ((com.google.protobuf.q) this.otherInviteeId.toBuilder()).mergeFrom(other.otherInviteeId_).buildPartial() : other.otherInviteeId_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.attachLocation = (this.bitField0 & 16) == 16 ? (Client$ClientLocationSpec) ((com.google.protobuf.q) this.attachLocation.toBuilder()).mergeFrom(other.attachLocation_).buildPartial() : other.attachLocation_;
         this.bitField0 |= 16;
      }
      return this;
   }

   @Override
   public final ClientSendChatMessageRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Tags decode as (field << 3) | wire type: 10 and 18 are fields 1 and 2 length-delimited, 24
      // is field 3 varint, and 42 through 82 are fields 5 to 10 length-delimited. Tag 0 returns,
      // and a false result from parseUnknownField also returns.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Seeding the sub-builder from the current value, rather than an empty one, is the
               // same pattern every singular sub-message case follows here.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               // Tag 18 maps to bit 64 rather than 2, matching setConversationId and mergeFrom.
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 64;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 24: {
               this.bitField0 |= 128;
               // Field 3 is read as a 64-bit integer and sets bit 128.
               this.clientGeneratedId = input.readInt64();
               break;
            }
            case 42: {
               // Each annotation in the stream gets a fresh builder from the default instance and
               // becomes a separate list element.
               com.google.protobuf.ar subBuilder = Client$ClientEventAnnotation.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureAnnotation();
               this.annotation.add((Client$ClientEventAnnotation) subBuilder.buildPartial());
               break;
            }
            case 50: {
               com.google.protobuf.ar subBuilder = this.messageContent.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.messageContent = (Client$ClientMessageContent) subBuilder.buildPartial();
               break;
            }
            case 58: {
               com.google.protobuf.ar subBuilder = this.existingMedia.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8;
               this.existingMedia = (Client$ClientExistingMedia) subBuilder.buildPartial();
               break;
            }
            case 66: {
               com.google.protobuf.ar subBuilder = this.eventRequestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.eventRequestHeader = (Client$ClientEventRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 74: {
               com.google.protobuf.ar subBuilder = this.otherInviteeId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 32;
               this.otherInviteeId = (Client$ClientInviteeId) subBuilder.buildPartial();
               break;
            }
            case 82: {
               com.google.protobuf.ar subBuilder = this.attachLocation.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 16;
               this.attachLocation = (Client$ClientLocationSpec) subBuilder.buildPartial();
               break;
            }
            default:
               // Unrecognized tags go to parseUnknownField; the loop keeps reading while it
               // returns true.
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
   public final Client$ClientSendChatMessageRequest build() {
      Client$ClientSendChatMessageRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSendChatMessageRequest buildPartial() {
      // Copies the annotation list into an unmodifiable ArrayList, so annotations added to this
      // builder later do not appear in messages already built. Every other field and the mask are
      // assigned as they are.
      Client$ClientSendChatMessageRequest result = new Client$ClientSendChatMessageRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.conversationId_ = this.conversationId;
      result.clientGeneratedId_ = this.clientGeneratedId;
      result.annotation_ = Collections.unmodifiableList(new ArrayList<Client$ClientEventAnnotation>(this.annotation));
      result.messageContent_ = this.messageContent;
      result.existingMedia_ = this.existingMedia;
      result.eventRequestHeader_ = this.eventRequestHeader;
      result.otherInviteeId_ = this.otherInviteeId;
      result.attachLocation_ = this.attachLocation;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSendChatMessageRequestBuilder clear() {
      // Runs the superclass clear_2 step, then resets every field and the mask.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSendChatMessageRequestBuilder clone() {
      // Because the new builder has no bits set, the merge adopts each present field from the
      // snapshot and copies the annotations.
      return new ClientSendChatMessageRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSendChatMessageRequest getDefaultInstanceForType() {
      return Client$ClientSendChatMessageRequest.getDefaultInstance();
   }

   @Override
   public final ClientSendChatMessageRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSendChatMessageRequest) other);
   }
}
