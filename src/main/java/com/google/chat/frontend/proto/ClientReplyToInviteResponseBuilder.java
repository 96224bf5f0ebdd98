/*
 * Holds one optional response header, flagged by bit 1 of bitField0, and turns it into a
 * Client$ClientReplyToInviteResponse. The header comes from setResponseHeader, from merging
 * another response, or from the parsing loop. In that loop, tag 10 (field 1, length-delimited) is
 * merged into the current header. access$2000 builds from a builder passed in and reports a failed
 * initialization check as an InvalidProtocolBufferException, while build throws the exception
 * unconverted.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientReplyToInviteResponse; presence bits match the message's. */
public final class ClientReplyToInviteResponseBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;

   ClientReplyToInviteResponseBuilder() {
      this.resetFields();
   }

   /**
    * The argument must be a ClientReplyToInviteResponseBuilder, since any other type fails the
    * cast with a ClassCastException.
    */
   static Client$ClientReplyToInviteResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientReplyToInviteResponse result = ((ClientReplyToInviteResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientReplyToInviteResponseBuilder access$2100() {
      return new ClientReplyToInviteResponseBuilder();
   }

   private ClientReplyToInviteResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientReplyToInviteResponse.getDefaultInstance().responseHeader_;
      return this;
   }

   public final ClientReplyToInviteResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final ClientReplyToInviteResponseBuilder mergeFrom(Client$ClientReplyToInviteResponse other) {
      // Identity check: only the default instance object itself is skipped outright.
      if (other == Client$ClientReplyToInviteResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // The headers are merged through a nested builder only when bit 1 is already set here.
         // Otherwise the other header is taken by reference.
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientReplyToInviteResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Parsing into a builder made from the current header means a repeated field 1
               // merges into what was already read.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            default:
               // A false return from parseUnknownField ends parsing, and the partly filled builder
               // is returned.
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
   public final Client$ClientReplyToInviteResponse build() {
      Client$ClientReplyToInviteResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientReplyToInviteResponse buildPartial() {
      Client$ClientReplyToInviteResponse result = new Client$ClientReplyToInviteResponse(this);
      result.responseHeader_ = this.responseHeader;
      // The mask is copied unchanged, so the message reports the header as present exactly when
      // bit 1 was set here.
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientReplyToInviteResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientReplyToInviteResponseBuilder clone() {
      // The clone starts with no bits set, so it takes this builder's header by reference instead
      // of merging into it.
      return new ClientReplyToInviteResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientReplyToInviteResponse getDefaultInstanceForType() {
      return Client$ClientReplyToInviteResponse.getDefaultInstance();
   }

   @Override
   public final ClientReplyToInviteResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientReplyToInviteResponse) other);
   }
}
