/*
 * Accumulates the single optional response header of a
 * Client$ClientModifyConversationViewResponse, taking it from a setter, from another message or
 * from a tag-driven parse loop, and turns it into an immutable message. One int, bitField0,
 * records presence, with bit 1 for the header. buildPartial copies that int verbatim into the
 * message, so every path that sets the header must also set the bit. build and access$2000 both go
 * through buildPartial and then reject a result whose isInitialized is false; they differ only in
 * the exception they throw.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientModifyConversationViewResponse; presence bits match the message's. */
public final class ClientModifyConversationViewResponseBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;

   ClientModifyConversationViewResponseBuilder() {
      this.resetFields();
   }

   /**
    * Finishes the parse path. It makes the same check as build, but turns the uninitialized error
    * into an InvalidProtocolBufferException so that parse callers get a checked protocol error.
    */
   static Client$ClientModifyConversationViewResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientModifyConversationViewResponse result = ((ClientModifyConversationViewResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientModifyConversationViewResponseBuilder access$2100() {
      return new ClientModifyConversationViewResponseBuilder();
   }

   /**
    * Shared by the constructor and clear. It clears every presence bit and points the header back
    * at the default instance's value, so a fresh builder with no bits set builds a message equal
    * to the default.
    */
   private ClientModifyConversationViewResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientModifyConversationViewResponse.getDefaultInstance().responseHeader_;
      return this;
   }

   public final ClientModifyConversationViewResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   /**
    * Merging with the default instance does nothing. When other has the header and this builder
    * already holds one, the two are merged field by field through a sub-builder. When only other
    * has it, other's value is taken directly. Either way bit 1 ends up set.
    */
   public final ClientModifyConversationViewResponseBuilder mergeFrom(Client$ClientModifyConversationViewResponse other) {
      if (other == Client$ClientModifyConversationViewResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientModifyConversationViewResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited header.
            case 10: {
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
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
   public final Client$ClientModifyConversationViewResponse build() {
      Client$ClientModifyConversationViewResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientModifyConversationViewResponse buildPartial() {
      Client$ClientModifyConversationViewResponse result = new Client$ClientModifyConversationViewResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientModifyConversationViewResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientModifyConversationViewResponseBuilder clone() {
      return new ClientModifyConversationViewResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientModifyConversationViewResponse getDefaultInstanceForType() {
      return Client$ClientModifyConversationViewResponse.getDefaultInstance();
   }

   @Override
   public final ClientModifyConversationViewResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientModifyConversationViewResponse) other);
   }
}
