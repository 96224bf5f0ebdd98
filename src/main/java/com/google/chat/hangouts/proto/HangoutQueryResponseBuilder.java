/*
 * Collects a response header and a HangoutClient$Hangout into a
 * HangoutClient$HangoutQueryResponse. Both fields are nested messages, so merging and parsing
 * combine with an existing value instead of replacing it. bitField0 tracks presence, with bit 1
 * for the header and bit 2 for the hangout. buildParsed turns a filled builder into a message and
 * reports an incomplete result as a parse error, while build reports it with an
 * uninitialized-message exception.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientResponseHeader;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutClient$HangoutQueryResponse; presence bits match the message's. */
public final class HangoutQueryResponseBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 marks responseHeader and bit 2 marks hangout; buildPartial hands this value to the
    * message unchanged.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private HangoutClient$Hangout hangout;

   HangoutQueryResponseBuilder() {
      this.resetFields();
   }

   /**
    * Casts the passed builder to this class, so any other builder type throws ClassCastException.
    * The message's isInitialized decides whether the result is rejected as
    * InvalidProtocolBufferException.
    */
   static HangoutClient$HangoutQueryResponse buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      HangoutClient$HangoutQueryResponse result = ((HangoutQueryResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static HangoutQueryResponseBuilder create() {
      return new HangoutQueryResponseBuilder();
   }

   /**
    * Called from the constructor and from clear. It zeroes all presence bits and points both
    * fields at the default instance's values, which the parse cases below use to start their
    * nested builders.
    */
   private HangoutQueryResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = HangoutClient$HangoutQueryResponse.getDefaultInstance().responseHeader_;
      this.hangout = HangoutClient$HangoutQueryResponse.getDefaultInstance().hangout_;
      return this;
   }

   public final HangoutQueryResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final HangoutQueryResponseBuilder setHangout(HangoutClient$Hangout value) {
      this.bitField0 |= 2;
      this.hangout = value;
      return this;
   }

   /**
    * An identity match with the default instance skips all work. For each field present in other:
    * if this builder already has it, the two values are combined through the existing value's
    * builder and buildPartial; if not, other's object is taken as is. Example: this builder has
    * only a header and other has both fields, so the result has a merged header, other's hangout,
    * and bits 3.
    */
   public final HangoutQueryResponseBuilder mergeFrom(HangoutClient$HangoutQueryResponse other) {
      if (other == HangoutClient$HangoutQueryResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.hangout = (this.bitField0 & 2) == 2 ? (HangoutClient$Hangout) ((com.google.protobuf.q) this.hangout.toBuilder()).mergeFrom(other.hangout_).buildPartial() : other.hangout_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final HangoutQueryResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Tags 10 and 18 are fields 1 and 2 with wire type 2 (1×8+2, 2×8+2); tag 0 returns the
      // builder.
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
               // Seeded from the current hangout, so two field-2 records in one input are combined
               // instead of the second replacing the first.
               com.google.protobuf.ar subBuilder = this.hangout.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.hangout = (HangoutClient$Hangout) subBuilder.buildPartial();
               break;
            }
            default:
               // A false return from parseUnknownField ends the loop with the builder as it
               // stands.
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
   public final HangoutClient$HangoutQueryResponse build() {
      HangoutClient$HangoutQueryResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutClient$HangoutQueryResponse buildPartial() {
      HangoutClient$HangoutQueryResponse result = new HangoutClient$HangoutQueryResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.hangout_ = this.hangout;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final HangoutQueryResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final HangoutQueryResponseBuilder clone() {
      // Takes a snapshot with buildPartial and merges it into a fresh builder, whose bits start at
      // 0, so it takes the snapshot's nested objects by reference.
      return new HangoutQueryResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutClient$HangoutQueryResponse getDefaultInstanceForType() {
      return HangoutClient$HangoutQueryResponse.getDefaultInstance();
   }

   @Override
   public final HangoutQueryResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutClient$HangoutQueryResponse) other);
   }
}
