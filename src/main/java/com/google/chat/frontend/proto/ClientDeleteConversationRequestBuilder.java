/*
 * Builds a Client$ClientDeleteConversationRequest that holds a request header (bit 1), a
 * conversation id (bit 2) and a long deleteUpperBoundTimestamp (bit 4), filled through setters,
 * from another request or from a stream. Setters replace values outright. mergeFrom, by contrast,
 * combines nested messages with existing ones and lets a present timestamp overwrite. buildPartial
 * hands the references, the timestamp and the mask to a new message, and build adds an
 * initialization check.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientDeleteConversationRequest; presence bits match the message's. */
public final class ClientDeleteConversationRequestBuilder extends com.google.protobuf.q {
   /**
    * Presence mask. For example, setRequestHeader followed by setDeleteUpperBoundTimestamp gives 1
    * | 4 = 5.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientConversationId conversationId;
   private long deleteUpperBoundTimestamp;

   ClientDeleteConversationRequestBuilder() {
      this.resetFields();
   }

   /**
    * Returns a fresh builder that has already been reset by the constructor.
    */
   static ClientDeleteConversationRequestBuilder access$2000() {
      return new ClientDeleteConversationRequestBuilder();
   }

   /**
    * Restores the three defaults and clears all bits. The constructor and clear both call it.
    */
   private ClientDeleteConversationRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientDeleteConversationRequest.getDefaultInstance().requestHeader_;
      this.conversationId = Client$ClientDeleteConversationRequest.getDefaultInstance().conversationId_;
      this.deleteUpperBoundTimestamp = Client$ClientDeleteConversationRequest.getDefaultInstance().deleteUpperBoundTimestamp_;
      return this;
   }

   /**
    * Sets bit 1 and replaces any earlier header without merging.
    */
   public final ClientDeleteConversationRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientDeleteConversationRequestBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 2;
      this.conversationId = value;
      return this;
   }

   /**
    * Accepts any long, zero included. Bit 4 marks the value present even when it equals the
    * default.
    */
   public final ClientDeleteConversationRequestBuilder setDeleteUpperBoundTimestamp(long value) {
      this.bitField0 |= 4;
      this.deleteUpperBoundTimestamp = value;
      return this;
   }

   /**
    * Merges nested header and id into values already held, or adopts other's objects when this
    * builder's bit is clear. A present timestamp simply overwrites.
    */
   public final ClientDeleteConversationRequestBuilder mergeFrom(Client$ClientDeleteConversationRequest other) {
      if (other == Client$ClientDeleteConversationRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.conversationId = (this.bitField0 & 2) == 2 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.deleteUpperBoundTimestamp = other.deleteUpperBoundTimestamp_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientDeleteConversationRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Loops until input.a() gives 0 or parseUnknownField returns false. Each known case sets its
      // bit along with its value.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starts from the current header's builder, so a header already set here, or read
               // earlier, is merged with the incoming one.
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
               this.bitField0 |= 4;
               // A later occurrence overwrites an earlier one.
               this.deleteUpperBoundTimestamp = input.readInt64();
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
   public final Client$ClientDeleteConversationRequest build() {
      Client$ClientDeleteConversationRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Hands over the nested references, the long and the mask; the message shares the nested
    * objects with this builder.
    */
   @Override
   public final Client$ClientDeleteConversationRequest buildPartial() {
      Client$ClientDeleteConversationRequest result = new Client$ClientDeleteConversationRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.conversationId_ = this.conversationId;
      result.deleteUpperBoundTimestamp_ = this.deleteUpperBoundTimestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientDeleteConversationRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Takes a snapshot and merges it into an empty builder, so the nested objects are shared by
    * reference with the clone.
    */
   @Override
   public final ClientDeleteConversationRequestBuilder clone() {
      return new ClientDeleteConversationRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientDeleteConversationRequest getDefaultInstanceForType() {
      return Client$ClientDeleteConversationRequest.getDefaultInstance();
   }

   /**
    * Casts its argument, so another message type fails with ClassCastException.
    */
   @Override
   public final ClientDeleteConversationRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientDeleteConversationRequest) other);
   }
}
