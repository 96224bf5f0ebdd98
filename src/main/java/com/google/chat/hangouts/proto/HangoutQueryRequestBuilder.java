/*
 * Accumulates the two fields of HangoutClient$HangoutQueryRequest, a request header and a hangout
 * id, and turns them into a message. Each setter, merge and parse step records presence in
 * bitField0, and buildPartial copies fields and bits straight into a new message. Fields start
 * from the default instance's values through resetFields, which both the constructor and clear
 * call, so an untouched builder builds a message whose fields equal the default's.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientRequestHeader;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutClient$HangoutQueryRequest; presence bits match the message's. */
public final class HangoutQueryRequestBuilder extends com.google.protobuf.q {
   /**
    * Presence bits: 1 for requestHeader, 2 for hangoutId; buildPartial copies them unchanged into
    * the message's bitField0_.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   /**
    * Declared as Object so it can take the message's hangoutId_ value as it stands; setHangoutId
    * stores a String.
    */
   private Object hangoutId;

   HangoutQueryRequestBuilder() {
      this.resetFields();
   }

   static HangoutQueryRequestBuilder create() {
      return new HangoutQueryRequestBuilder();
   }

   private HangoutQueryRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = HangoutClient$HangoutQueryRequest.getDefaultInstance().requestHeader_;
      this.hangoutId = HangoutClient$HangoutQueryRequest.getDefaultInstance().hangoutId_;
      return this;
   }

   public final HangoutQueryRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final HangoutQueryRequestBuilder setHangoutId(String value) {
      this.bitField0 |= 2;
      this.hangoutId = value;
      return this;
   }

   /**
    * Returns at once when other is the default instance, compared by identity. When both sides
    * have a header, the two are combined through the current header's builder; when only other has
    * one, other's header reference is taken. A present hangoutId in other simply replaces this
    * builder's value.
    */
   public final HangoutQueryRequestBuilder mergeFrom(HangoutClient$HangoutQueryRequest other) {
      if (other == HangoutClient$HangoutQueryRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.hangoutId = other.hangoutId_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final HangoutQueryRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Wire tags are field number × 8 + wire type: 10 is field 1 and 18 is field 2 (1×8+2 and
      // 2×8+2), both length-delimited. Tag 0 returns the builder.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starts from the current header rather than the default, so repeated occurrences
               // of field 1 build on each other; bit 1 is set only after the nested read returns
               // without throwing.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.hangoutId = input.j();
               break;
            }
            default:
               // For any other tag, a false result from parseUnknownField stops reading and
               // returns what was built so far.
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
   public final HangoutClient$HangoutQueryRequest build() {
      HangoutClient$HangoutQueryRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutClient$HangoutQueryRequest buildPartial() {
      HangoutClient$HangoutQueryRequest result = new HangoutClient$HangoutQueryRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.hangoutId_ = this.hangoutId;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final HangoutQueryRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final HangoutQueryRequestBuilder clone() {
      // Goes through a built snapshot, so the clone holds the same field object references as this
      // builder but keeps its own presence bits.
      return new HangoutQueryRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutClient$HangoutQueryRequest getDefaultInstanceForType() {
      return HangoutClient$HangoutQueryRequest.getDefaultInstance();
   }

   @Override
   public final HangoutQueryRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutClient$HangoutQueryRequest) other);
   }
}
