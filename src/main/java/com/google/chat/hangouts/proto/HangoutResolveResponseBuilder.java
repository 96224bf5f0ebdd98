/*
 * Assembles HangoutClient$HangoutResolveResponse from a response header and a hangout id string.
 * Setters, mergeFrom and the parse loop set bits 1 and 2 of bitField0 as they fill responseHeader
 * and hangoutId. buildPartial copies fields and bits into the message unchanged. buildParsed
 * converts a builder into a message and turns an incomplete result into
 * InvalidProtocolBufferException instead of the exception build throws.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientResponseHeader;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutClient$HangoutResolveResponse; presence bits match the message's. */
public final class HangoutResolveResponseBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   /**
    * Declared as Object so it can hold the message's hangoutId_ value as is; setHangoutId only
    * ever stores a String.
    */
   private Object hangoutId;

   HangoutResolveResponseBuilder() {
      this.resetFields();
   }

   /**
    * The argument must be a HangoutResolveResponseBuilder, or the cast throws.
    */
   static HangoutClient$HangoutResolveResponse buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      HangoutClient$HangoutResolveResponse result = ((HangoutResolveResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static HangoutResolveResponseBuilder create() {
      return new HangoutResolveResponseBuilder();
   }

   /**
    * Shared by the constructor and clear: bits drop to 0 and both fields return to the default
    * instance's values.
    */
   private HangoutResolveResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = HangoutClient$HangoutResolveResponse.getDefaultInstance().responseHeader_;
      this.hangoutId = HangoutClient$HangoutResolveResponse.getDefaultInstance().hangoutId_;
      return this;
   }

   public final HangoutResolveResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final HangoutResolveResponseBuilder setHangoutId(String value) {
      this.bitField0 |= 2;
      this.hangoutId = value;
      return this;
   }

   /**
    * When both sides have a header, the two are combined through the current header's builder;
    * otherwise other's header is taken. The id is a plain value, so other's id overwrites: ids "A"
    * then "B" leave "B", with bit 2 set.
    */
   public final HangoutResolveResponseBuilder mergeFrom(HangoutClient$HangoutResolveResponse other) {
      if (other == HangoutClient$HangoutResolveResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.hangoutId = other.hangoutId_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final HangoutResolveResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Tag 10 is field 1 and tag 18 is field 2, each with wire type 2; tag 0 returns the builder.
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
            case 18: {
               // Bit 2 is set before the read, so if input.j() throws, the builder keeps bit 2 on
               // with whatever hangoutId held before.
               this.bitField0 |= 2;
               this.hangoutId = input.j();
               break;
            }
            default:
               // Any other tag goes to parseUnknownField; a false result ends parsing and returns
               // the builder.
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
   public final HangoutClient$HangoutResolveResponse build() {
      HangoutClient$HangoutResolveResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutClient$HangoutResolveResponse buildPartial() {
      HangoutClient$HangoutResolveResponse result = new HangoutClient$HangoutResolveResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.hangoutId_ = this.hangoutId;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final HangoutResolveResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final HangoutResolveResponseBuilder clone() {
      // Copies through a buildPartial snapshot, so the clone starts with the same header object
      // and id value.
      return new HangoutResolveResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutClient$HangoutResolveResponse getDefaultInstanceForType() {
      return HangoutClient$HangoutResolveResponse.getDefaultInstance();
   }

   @Override
   public final HangoutResolveResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutClient$HangoutResolveResponse) other);
   }
}
