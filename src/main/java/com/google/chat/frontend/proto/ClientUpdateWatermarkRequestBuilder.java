/*
 * Builds a Client$ClientUpdateWatermarkRequest from a request header, a conversation id and a
 * latest-read timestamp, which arrive through setters, mergeFrom of another message or tagged
 * input. Bits 1, 2 and 4 of bitField0 mark the three fields. buildPartial copies values and mask
 * into the message, so presence carries over. When merging, message fields merge into what is
 * already here, while the timestamp simply overwrites.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientUpdateWatermarkRequest; presence bits match the message's. */
public final class ClientUpdateWatermarkRequestBuilder extends com.google.protobuf.q {
   /**
    * For example, header and timestamp set with no conversation id gives 1|4 = 5.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientConversationId conversationId;
   private long latestReadTimestamp;

   ClientUpdateWatermarkRequestBuilder() {
      this.resetFields();
   }

   static ClientUpdateWatermarkRequestBuilder create() {
      return new ClientUpdateWatermarkRequestBuilder();
   }

   /**
    * Restores the default message's three values and clears all bits; the constructor and clear
    * rely on this.
    */
   private ClientUpdateWatermarkRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientUpdateWatermarkRequest.getDefaultInstance().requestHeader_;
      this.conversationId = Client$ClientUpdateWatermarkRequest.getDefaultInstance().conversationId_;
      this.latestReadTimestamp = Client$ClientUpdateWatermarkRequest.getDefaultInstance().latestReadTimestamp_;
      return this;
   }

   public final ClientUpdateWatermarkRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   /**
    * Sets bit 2, so a later merged conversation id combines with this one instead of replacing it.
    */
   public final ClientUpdateWatermarkRequestBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 2;
      this.conversationId = value;
      return this;
   }

   /**
    * Bit 4, not 3, since each field takes its own power of two.
    */
   public final ClientUpdateWatermarkRequestBuilder setLatestReadTimestamp(long value) {
      this.bitField0 |= 4;
      this.latestReadTimestamp = value;
      return this;
   }

   public final ClientUpdateWatermarkRequestBuilder mergeFrom(Client$ClientUpdateWatermarkRequest other) {
      if (other == Client$ClientUpdateWatermarkRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // With bit 1 set here, the two headers are merged through a builder; without it, other's
         // header is taken as is.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // Same rule keyed on bit 2: merge into an existing id, else take other's.
         this.conversationId = (this.bitField0 & 2) == 2 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // Overwrites any timestamp set here.
         this.latestReadTimestamp = other.latestReadTimestamp_;
         this.bitField0 |= 4;
      }
      return this;
   }

   /**
    * Tags: 10 is the header (field 1, 1<<3|2), 18 is the conversation id (field 2, 2<<3|2) and 24
    * is the timestamp (field 3, 3<<3|0). A 0 tag returns.
    */
   @Override
   public final ClientUpdateWatermarkRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               // Seeded with the current id, so a repeated field 2 merges into earlier data.
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.latestReadTimestamp = input.readInt64();
               break;
            }
            default:
               // Parsing ends early when parseUnknownField returns false, keeping fields read
               // before the unknown one.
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
   public final Client$ClientUpdateWatermarkRequest build() {
      Client$ClientUpdateWatermarkRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientUpdateWatermarkRequest buildPartial() {
      // Copies all three values and the mask; message-typed fields are shared by reference, not
      // copied.
      Client$ClientUpdateWatermarkRequest result = new Client$ClientUpdateWatermarkRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.conversationId_ = this.conversationId;
      result.latestReadTimestamp_ = this.latestReadTimestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientUpdateWatermarkRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientUpdateWatermarkRequestBuilder clone() {
      // Snapshots and re-merges into a new builder; only fields whose bits are set are carried,
      // and unset ones are already defaults.
      return new ClientUpdateWatermarkRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientUpdateWatermarkRequest getDefaultInstanceForType() {
      return Client$ClientUpdateWatermarkRequest.getDefaultInstance();
   }

   @Override
   public final ClientUpdateWatermarkRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientUpdateWatermarkRequest) other);
   }
}
