/*
 * Collects a request header, a conversation id and an invite reply type, and copies them into a
 * Client$ClientReplyToInviteRequest. Each field has its own bit in bitField0 (1, 2 and 4). Values
 * arrive through the setters, through merging another request, or through the parsing loop, which
 * reads tags until it gets 0 or parseUnknownField stops it. buildPartial hands the field
 * references and the mask to the new message as they are, so nested messages are shared rather
 * than copied.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientReplyToInviteRequest; presence bits match the message's. */
public final class ClientReplyToInviteRequestBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 marks the request header, bit 2 the conversation id and bit 4 the type. A field whose
    * bit is clear still holds the default instance's value.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientConversationId conversationId;
   private Client$ClientReplyToInviteType type;

   ClientReplyToInviteRequestBuilder() {
      this.resetFields();
   }

   static ClientReplyToInviteRequestBuilder access$2000() {
      return new ClientReplyToInviteRequestBuilder();
   }

   private ClientReplyToInviteRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientReplyToInviteRequest.getDefaultInstance().requestHeader_;
      this.conversationId = Client$ClientReplyToInviteRequest.getDefaultInstance().conversationId_;
      this.type = Client$ClientReplyToInviteRequest.getDefaultInstance().type_;
      return this;
   }

   public final ClientReplyToInviteRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientReplyToInviteRequestBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 2;
      this.conversationId = value;
      return this;
   }

   public final ClientReplyToInviteRequestBuilder setType(Client$ClientReplyToInviteType value) {
      this.bitField0 |= 4;
      this.type = value;
      return this;
   }

   public final ClientReplyToInviteRequestBuilder mergeFrom(Client$ClientReplyToInviteRequest other) {
      // This is an identity check only. A request that is a different object with no bits set
      // still goes through the per-field steps below, which then change nothing.
      if (other == Client$ClientReplyToInviteRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // When both sides have a header, the two are merged field by field through a nested
         // builder. Otherwise the other request's header object is taken by reference, replacing
         // the default.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.conversationId = (this.bitField0 & 2) == 2 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // The enum is a plain value, so the other request's type simply overwrites ours.
         this.type = other.type_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientReplyToInviteRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tags follow the protobuf wire encoding, field number << 3 | wire type. 10 and 18 are
         // fields 1 and 2, length-delimited, and 24 = 3 << 3 | 0 is field 3 as a varint. 0 ends
         // the input.
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // The bytes are parsed into a builder made from the header already held, so a
               // repeated occurrence of field 1 merges into it instead of replacing it.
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
               Client$ClientReplyToInviteType value = Client$ClientReplyToInviteType.forNumber(input.l());
               // A null from forNumber leaves the type and bit 4 as they were, so an enum number
               // not listed here is dropped.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.type = value;
               break;
            }
            default:
               // When parseUnknownField returns false, the loop ends and returns the builder with
               // whatever was read so far.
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
   public final Client$ClientReplyToInviteRequest build() {
      Client$ClientReplyToInviteRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientReplyToInviteRequest buildPartial() {
      Client$ClientReplyToInviteRequest result = new Client$ClientReplyToInviteRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.conversationId_ = this.conversationId;
      result.type_ = this.type;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientReplyToInviteRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientReplyToInviteRequestBuilder clone() {
      // The fresh builder has no bits set, so the merge takes nested messages by reference and the
      // clone shares them with this builder.
      return new ClientReplyToInviteRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientReplyToInviteRequest getDefaultInstanceForType() {
      return Client$ClientReplyToInviteRequest.getDefaultInstance();
   }

   @Override
   public final ClientReplyToInviteRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientReplyToInviteRequest) other);
   }
}
