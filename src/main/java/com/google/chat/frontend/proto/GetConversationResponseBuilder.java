/*
 * Assembles a Client$ClientGetConversationResponse from a response header, conversation state, an
 * error enum and a presence result, through setters, by merging another message, or by decoding an
 * encoded stream tag by tag. Each write also sets that field's bit in bitField0, and buildPartial
 * copies both values and mask into the new message. The static access$2000 wraps buildPartial for
 * callers that need either a message or an InvalidProtocolBufferException instead of the
 * uninitialized-message exception that build throws.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientGetConversationResponse; presence bits match the message's. */
public final class GetConversationResponseBuilder extends com.google.protobuf.q {
   /**
    * Presence bits: 1 responseHeader, 2 error, 4 conversationState, 8 presence; error holds bit 2
    * even though it is read from field 3.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private Client$ClientConversationState conversationState;
   private Client$ClientGetConversationResponse$ClientGetConversationError error;
   private Client$ClientPresenceResult presence;

   GetConversationResponseBuilder() {
      this.resetFields();
   }

   /**
    * The given builder is cast to this class, so any other builder type fails with
    * ClassCastException; an uninitialized result is reported through
    * asInvalidProtocolBufferException.
    */
   static Client$ClientGetConversationResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientGetConversationResponse result = ((GetConversationResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static GetConversationResponseBuilder access$2100() {
      return new GetConversationResponseBuilder();
   }

   private GetConversationResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientGetConversationResponse.getDefaultInstance().responseHeader_;
      this.conversationState = Client$ClientGetConversationResponse.getDefaultInstance().conversationState_;
      this.error = Client$ClientGetConversationResponse.getDefaultInstance().error_;
      this.presence = Client$ClientGetConversationResponse.getDefaultInstance().presence_;
      return this;
   }

   public final GetConversationResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   /**
    * conversationState uses bit 4, the same bit that mergeFrom and the tag-18 branch use.
    */
   public final GetConversationResponseBuilder setConversationState(Client$ClientConversationState value) {
      this.bitField0 |= 4;
      this.conversationState = value;
      return this;
   }

   public final GetConversationResponseBuilder mergeFrom(Client$ClientGetConversationResponse other) {
      if (other == Client$ClientGetConversationResponse.getDefaultInstance()) {
         return this;
      }
      // Nested messages merge into the current value only when this builder has the bit set;
      // otherwise other's instance is taken by reference.
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.conversationState = (this.bitField0 & 4) == 4 ? (Client$ClientConversationState) ((com.google.protobuf.q) this.conversationState.toBuilder()).mergeFrom(other.conversationState_).buildPartial() : other.conversationState_;
         this.bitField0 |= 4;
      }
      // The error enum is a single value, so other's constant simply replaces the current one.
      if ((other.bitField0_ & 2) == 2) {
         this.error = other.error_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.presence = (this.bitField0 & 8) == 8 ? (Client$ClientPresenceResult) ((com.google.protobuf.q) this.presence.toBuilder()).mergeFrom(other.presence_).buildPartial() : other.presence_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final GetConversationResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            // Tag 18 is field 2, length-delimited (2 << 3 | 2), and maps to conversationState with
            // bit 4.
            case 18: {
               com.google.protobuf.ar subBuilder = this.conversationState.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.conversationState = (Client$ClientConversationState) subBuilder.buildPartial();
               break;
            }
            // Tag 24 is field 3 as a varint (3 << 3 | 0); the number is converted with forNumber,
            // and when that returns null the value is dropped, leaving error and bit 2 exactly as
            // they were.
            case 24: {
               Client$ClientGetConversationResponse$ClientGetConversationError value = Client$ClientGetConversationResponse$ClientGetConversationError.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.error = value;
               break;
            }
            // Tag 34 is field 4, length-delimited (4 << 3 | 2), and merges into the current
            // presence value.
            case 34: {
               com.google.protobuf.ar subBuilder = this.presence.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8;
               this.presence = (Client$ClientPresenceResult) subBuilder.buildPartial();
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
   public final Client$ClientGetConversationResponse build() {
      Client$ClientGetConversationResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientGetConversationResponse buildPartial() {
      // No validation happens here; all four fields and the mask pass to the message by reference.
      Client$ClientGetConversationResponse result = new Client$ClientGetConversationResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.conversationState_ = this.conversationState;
      result.error_ = this.error;
      result.presence_ = this.presence;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final GetConversationResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final GetConversationResponseBuilder clone() {
      // The copy shares each nested message with this builder, since the fresh builder has no bits
      // set and takes other's values directly.
      return new GetConversationResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientGetConversationResponse getDefaultInstanceForType() {
      return Client$ClientGetConversationResponse.getDefaultInstance();
   }

   @Override
   public final GetConversationResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientGetConversationResponse) other);
   }
}
