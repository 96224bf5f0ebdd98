/*
 * Collects the one field of a Client$ClientGetSelfInfoRequest, the request header, and hands it to
 * a new message in buildPartial. The header comes from setRequestHeader, from another message
 * through mergeFrom, or from tagged wire input. Bit 1 of bitField0 records that the header was
 * set, and both merge paths read it to choose between combining headers and taking the incoming
 * one.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientGetSelfInfoRequest; presence bits match the message's. */
public final class GetSelfInfoRequestBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;

   GetSelfInfoRequestBuilder() {
      this.resetFields();
   }

   static GetSelfInfoRequestBuilder access$2000() {
      return new GetSelfInfoRequestBuilder();
   }

   private GetSelfInfoRequestBuilder resetFields() {
      this.bitField0 = 0;
      // Starting from the default instance's header rather than null lets the parse loop call
      // toBuilder() on it before any header has been set.
      this.requestHeader = Client$ClientGetSelfInfoRequest.getDefaultInstance().requestHeader_;
      return this;
   }

   public final GetSelfInfoRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final GetSelfInfoRequestBuilder mergeFrom(Client$ClientGetSelfInfoRequest other) {
      // This is an identity test only. An empty message that is a different instance reaches the
      // bit test, finds bit 1 clear and changes nothing.
      if (other == Client$ClientGetSelfInfoRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If a header is already set here, other's header is merged on top of it field by field.
         // Otherwise other's header object is taken as is.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final GetSelfInfoRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The nested bytes go into a builder
            // seeded with the current header, so a header that appears twice in the input merges
            // into the first.
            case 10: {
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            default:
               // Other tags go to parseUnknownField. A false result ends the loop and returns the
               // builder with what was read so far.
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
   public final Client$ClientGetSelfInfoRequest build() {
      Client$ClientGetSelfInfoRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientGetSelfInfoRequest buildPartial() {
      Client$ClientGetSelfInfoRequest result = new Client$ClientGetSelfInfoRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final GetSelfInfoRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final GetSelfInfoRequestBuilder clone() {
      // The buildPartial snapshot is merged into a fresh builder whose bit 1 is clear, so the
      // header reference is taken directly.
      return new GetSelfInfoRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientGetSelfInfoRequest getDefaultInstanceForType() {
      return Client$ClientGetSelfInfoRequest.getDefaultInstance();
   }

   @Override
   public final GetSelfInfoRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientGetSelfInfoRequest) other);
   }
}
