/*
 * Builds a Client$ClientModifyConversationViewRequest from a request header, a conversation id, a
 * new view enum and a 64-bit event timestamp. Setters, the typed merge and the stream parser each
 * store a value and set its bit in bitField0 (1, 2, 4, 8 in declaration order). The two nested
 * messages are merged into any value already held, while the enum and the timestamp are replaced.
 * buildPartial passes all four values and the mask to a new message; clear and the constructor
 * restore default-instance values with no bits.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientModifyConversationViewRequest; presence bits match the message's. */
public final class ClientModifyConversationViewRequestBuilder extends com.google.protobuf.q {
   /**
    * Presence mask: 1 requestHeader, 2 conversationId, 4 newView, 8 lastEventTimestamp.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientConversationId conversationId;
   private Client$ClientConversationView newView;
   /**
    * A primitive whose presence is tracked by bit 8 alone, since its value cannot say whether it
    * was ever set.
    */
   private long lastEventTimestamp;

   ClientModifyConversationViewRequestBuilder() {
      this.resetFields();
   }

   static ClientModifyConversationViewRequestBuilder access$2000() {
      return new ClientModifyConversationViewRequestBuilder();
   }

   /**
    * Shared by the constructor and clear; the timestamp also comes from the default instance
    * rather than a literal.
    */
   private ClientModifyConversationViewRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientModifyConversationViewRequest.getDefaultInstance().requestHeader_;
      this.conversationId = Client$ClientModifyConversationViewRequest.getDefaultInstance().conversationId_;
      this.newView = Client$ClientModifyConversationViewRequest.getDefaultInstance().newView_;
      this.lastEventTimestamp = Client$ClientModifyConversationViewRequest.getDefaultInstance().lastEventTimestamp_;
      return this;
   }

   /**
    * Unlike mergeFrom, the setter replaces any held header outright instead of merging into it.
    */
   public final ClientModifyConversationViewRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientModifyConversationViewRequestBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 2;
      this.conversationId = value;
      return this;
   }

   public final ClientModifyConversationViewRequestBuilder setNewView(Client$ClientConversationView value) {
      this.bitField0 |= 4;
      this.newView = value;
      return this;
   }

   /**
    * Bit 8 is set for any value, so a set timestamp stays distinct from an unset one even when the
    * numbers are equal.
    */
   public final ClientModifyConversationViewRequestBuilder setLastEventTimestamp(long value) {
      this.bitField0 |= 8;
      this.lastEventTimestamp = value;
      return this;
   }

   public final ClientModifyConversationViewRequestBuilder mergeFrom(Client$ClientModifyConversationViewRequest other) {
      // Only the default instance itself is skipped; any other message is copied per set bit.
      if (other == Client$ClientModifyConversationViewRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // With a header already held, the two are merged through a builder of the current header;
         // otherwise other's header is taken by reference. The conversation id below follows the
         // same rule with bit 2.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.conversationId = (this.bitField0 & 2) == 2 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // Enum and timestamp values simply overwrite whatever is held.
         this.newView = other.newView_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.lastEventTimestamp = other.lastEventTimestamp_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final ClientModifyConversationViewRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Reads until tag 0 or until parseUnknownField returns false. Tags 10 and 18 are fields 1
      // and 2, length-delimited; 24 and 32 are fields 3 and 4, varint.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Seeded from the current header, so a repeated tag 10 builds on the earlier one;
               // tag 18 does the same for the conversation id.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 24: {
               Client$ClientConversationView value = Client$ClientConversationView.forNumber(input.l());
               // forNumber gives null for a number it does not map; that value is dropped, so
               // newView and bit 4 keep their earlier state.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.newView = value;
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               // A repeated tag 32 overwrites, so the last timestamp in the stream is the one
               // kept.
               this.lastEventTimestamp = input.readInt64();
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
      // Always true; whether build throws rests on the built message's own isInitialized.
      return true;
   }

   @Override
   public final Client$ClientModifyConversationViewRequest build() {
      Client$ClientModifyConversationViewRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientModifyConversationViewRequest buildPartial() {
      Client$ClientModifyConversationViewRequest result = new Client$ClientModifyConversationViewRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.conversationId_ = this.conversationId;
      result.newView_ = this.newView;
      result.lastEventTimestamp_ = this.lastEventTimestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientModifyConversationViewRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientModifyConversationViewRequestBuilder clone() {
      // The clone copies only fields with bits set and shares the nested messages by reference,
      // since the fresh builder holds no bits yet.
      return new ClientModifyConversationViewRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientModifyConversationViewRequest getDefaultInstanceForType() {
      return Client$ClientModifyConversationViewRequest.getDefaultInstance();
   }

   @Override
   public final ClientModifyConversationViewRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientModifyConversationViewRequest) other);
   }
}
