/*
 * Assembles a Client$ClientGetConversationRequest from a request header, a conversation spec,
 * three booleans, an event limit and an event continuation token. Setters, mergeFrom with another
 * message and mergeFrom with an encoded stream all write the same private fields and set the
 * matching bit in bitField0. buildPartial copies fields and bits into a new message without
 * checks, while build also requires the result to report itself initialized. Bits do not follow
 * field order: the continuation token uses 16 and the event limit uses 32, and every write path
 * must use those same bits.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientGetConversationRequest; presence bits match the message's. */
public final class GetConversationRequestBuilder extends com.google.protobuf.q {
   /**
    * Presence bits: 1 requestHeader, 2 conversationSpec, 4 includeConversationMetadata, 8
    * includeEvents, 16 eventContinuationToken, 32 maxEventsPerConversation, 64 includePresence.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientConversationSpec conversationSpec;
   private boolean includeConversationMetadata;
   private boolean includeEvents;
   private int maxEventsPerConversation;
   private Client$ClientEventContinuationToken eventContinuationToken;
   private boolean includePresence;

   GetConversationRequestBuilder() {
      this.resetFields();
   }

   static GetConversationRequestBuilder access$2000() {
      return new GetConversationRequestBuilder();
   }

   /**
    * Every field takes the default instance's value and the mask goes to zero, so a reset builder
    * produces a message whose fields all read as unset.
    */
   private GetConversationRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientGetConversationRequest.getDefaultInstance().requestHeader_;
      this.conversationSpec = Client$ClientGetConversationRequest.getDefaultInstance().conversationSpec_;
      this.includeConversationMetadata = Client$ClientGetConversationRequest.getDefaultInstance().includeConversationMetadata_;
      this.includeEvents = Client$ClientGetConversationRequest.getDefaultInstance().includeEvents_;
      this.maxEventsPerConversation = Client$ClientGetConversationRequest.getDefaultInstance().maxEventsPerConversation_;
      this.eventContinuationToken = Client$ClientGetConversationRequest.getDefaultInstance().eventContinuationToken_;
      this.includePresence = Client$ClientGetConversationRequest.getDefaultInstance().includePresence_;
      return this;
   }

   /**
    * Each setter stores the value as given and sets its bit; it does not merge with a value
    * already present.
    */
   public final GetConversationRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final GetConversationRequestBuilder setConversationSpec(Client$ClientConversationSpec value) {
      this.bitField0 |= 2;
      this.conversationSpec = value;
      return this;
   }

   public final GetConversationRequestBuilder setIncludeConversationMetadata(boolean value) {
      this.bitField0 |= 4;
      this.includeConversationMetadata = value;
      return this;
   }

   public final GetConversationRequestBuilder setIncludeEvents(boolean value) {
      this.bitField0 |= 8;
      this.includeEvents = value;
      return this;
   }

   /**
    * maxEventsPerConversation uses bit 32, not 16; mergeFrom and the stream parser use the same
    * bit, so all three must change together.
    */
   public final GetConversationRequestBuilder setMaxEventsPerConversation(int value) {
      this.bitField0 |= 32;
      this.maxEventsPerConversation = value;
      return this;
   }

   public final GetConversationRequestBuilder setEventContinuationToken(Client$ClientEventContinuationToken value) {
      this.bitField0 |= 16;
      this.eventContinuationToken = value;
      return this;
   }

   public final GetConversationRequestBuilder mergeFrom(Client$ClientGetConversationRequest other) {
      if (other == Client$ClientGetConversationRequest.getDefaultInstance()) {
         return this;
      }
      // Nested messages merge field by field only when this builder already has the bit set,
      // through a temporary builder from toBuilder; otherwise other's instance is taken by
      // reference. Booleans and the int overwrite, so includeEvents false merged over true gives
      // false with bit 8 set.
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.conversationSpec = (this.bitField0 & 2) == 2 ? (Client$ClientConversationSpec) ((com.google.protobuf.q) this.conversationSpec.toBuilder()).mergeFrom(other.conversationSpec_).buildPartial() : other.conversationSpec_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.includeConversationMetadata = other.includeConversationMetadata_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.includeEvents = other.includeEvents_;
         this.bitField0 |= 8;
      }
      // Bit 32 is checked before 16, but each block reads and writes only its own field and bit,
      // so the order has no effect on the result.
      if ((other.bitField0_ & 32) == 32) {
         this.maxEventsPerConversation = other.maxEventsPerConversation_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.eventContinuationToken = (this.bitField0 & 16) == 16 ? (Client$ClientEventContinuationToken) ((com.google.protobuf.q) this.eventContinuationToken.toBuilder()).mergeFrom(other.eventContinuationToken_).buildPartial() : other.eventContinuationToken_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.includePresence = other.includePresence_;
         this.bitField0 |= 64;
      }
      return this;
   }

   @Override
   public final GetConversationRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags follow (field number << 3) | wire type: 10, 18 and 58 are fields 1, 2 and 7 as
            // length-delimited messages, while 24, 32, 48 and 64 are fields 3, 4, 6 and 8 as
            // varints.
            case 10: {
               // The sub-builder is seeded from the current requestHeader rather than the default,
               // so the nested read starts from what an earlier occurrence left.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.conversationSpec.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.conversationSpec = (Client$ClientConversationSpec) subBuilder.buildPartial();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.includeConversationMetadata = input.h();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.includeEvents = input.h();
               break;
            }
            // Tag 48 is field 6 as a varint (6 << 3 | 0) and sets bit 32, matching
            // setMaxEventsPerConversation.
            case 48: {
               this.bitField0 |= 32;
               this.maxEventsPerConversation = input.readInt32();
               break;
            }
            // Tag 58 is field 7 as a length-delimited message (7 << 3 | 2) and sets bit 16.
            case 58: {
               com.google.protobuf.ar subBuilder = this.eventContinuationToken.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 16;
               this.eventContinuationToken = (Client$ClientEventContinuationToken) subBuilder.buildPartial();
               break;
            }
            case 64: {
               this.bitField0 |= 64;
               this.includePresence = input.h();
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
   public final Client$ClientGetConversationRequest build() {
      Client$ClientGetConversationRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientGetConversationRequest buildPartial() {
      // Field values, including nested message instances, move to the result by reference, and the
      // builder stays usable afterwards.
      Client$ClientGetConversationRequest result = new Client$ClientGetConversationRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.conversationSpec_ = this.conversationSpec;
      result.includeConversationMetadata_ = this.includeConversationMetadata;
      result.includeEvents_ = this.includeEvents;
      result.maxEventsPerConversation_ = this.maxEventsPerConversation;
      result.eventContinuationToken_ = this.eventContinuationToken;
      result.includePresence_ = this.includePresence;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final GetConversationRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final GetConversationRequestBuilder clone() {
      // The snapshot is merged into a fresh builder whose bits are all zero, so each set nested
      // message is shared by reference rather than re-merged.
      return new GetConversationRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientGetConversationRequest getDefaultInstanceForType() {
      return Client$ClientGetConversationRequest.getDefaultInstance();
   }

   @Override
   public final GetConversationRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientGetConversationRequest) other);
   }
}
