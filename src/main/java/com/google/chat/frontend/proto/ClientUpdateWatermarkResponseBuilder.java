/*
 * Holds the response header of a Client$ClientUpdateWatermarkResponse, set directly, merged from
 * another message or read from tagged input. buildPartial copies it, with bit 1 as its presence
 * flag, into a message. The static buildPartial overload adds a checked failure for parse paths.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientUpdateWatermarkResponse; presence bits match the message's. */
public final class ClientUpdateWatermarkResponseBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;

   ClientUpdateWatermarkResponseBuilder() {
      this.resetFields();
   }

   /**
    * Static twin of buildPartial: builds the given builder and reports an uninitialized result as
    * InvalidProtocolBufferException.
    */
   static Client$ClientUpdateWatermarkResponse buildPartial(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientUpdateWatermarkResponse result = ((ClientUpdateWatermarkResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientUpdateWatermarkResponseBuilder create() {
      return new ClientUpdateWatermarkResponseBuilder();
   }

   /**
    * Resets to the default header and zeros the mask, so a fresh or cleared builder builds a
    * message equal to the default.
    */
   private ClientUpdateWatermarkResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientUpdateWatermarkResponse.getDefaultInstance().responseHeader_;
      return this;
   }

   /**
    * Also sets bit 1, which makes later merges combine headers instead of replacing this one.
    */
   public final ClientUpdateWatermarkResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   /**
    * The default instance, matched by identity, returns at once; a message without bit 1 also
    * leaves this builder unchanged.
    */
   public final ClientUpdateWatermarkResponseBuilder mergeFrom(Client$ClientUpdateWatermarkResponse other) {
      if (other == Client$ClientUpdateWatermarkResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // An existing header is merged with other's through a builder; with none set here,
         // other's header object is used directly.
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      return this;
   }

   /**
    * Handles only tag 10, which is field 1 with the length-delimited wire type (1<<3|2); a 0 tag
    * returns the builder.
    */
   @Override
   public final ClientUpdateWatermarkResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Seeded with the current header, so several field 1 entries combine in order.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            default:
               // A false result from parseUnknownField ends the loop early with what was read.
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
   public final Client$ClientUpdateWatermarkResponse build() {
      Client$ClientUpdateWatermarkResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientUpdateWatermarkResponse buildPartial() {
      // The mask goes along with the header, so the message knows whether a header was supplied.
      Client$ClientUpdateWatermarkResponse result = new Client$ClientUpdateWatermarkResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientUpdateWatermarkResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientUpdateWatermarkResponseBuilder clone() {
      // Copies through a built snapshot into a fresh builder, which takes the header by reference.
      return new ClientUpdateWatermarkResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientUpdateWatermarkResponse getDefaultInstanceForType() {
      return Client$ClientUpdateWatermarkResponse.getDefaultInstance();
   }

   @Override
   public final ClientUpdateWatermarkResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientUpdateWatermarkResponse) other);
   }
}
