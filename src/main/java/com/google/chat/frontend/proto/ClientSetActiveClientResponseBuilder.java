/*
 * Builds Client$ClientSetActiveClientResponse, whose only field is a response header tracked by
 * bit 1 of bitField0. No setter is declared, so the header is filled only by mergeFrom with
 * another response or by the parse loop. buildPartial copies the header and the mask into a new
 * message. The static access$2000 helper builds from an untyped builder reference and reports an
 * uninitialized result as InvalidProtocolBufferException.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSetActiveClientResponse; presence bits match the message's. */
public final class ClientSetActiveClientResponseBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;

   ClientSetActiveClientResponseBuilder() {
      this.resetFields();
   }

   /**
    * The argument must be this builder type, or the cast throws ClassCastException. A failed
    * initialization check is converted into the checked protocol exception.
    */
   static Client$ClientSetActiveClientResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientSetActiveClientResponse result = ((ClientSetActiveClientResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientSetActiveClientResponseBuilder access$2100() {
      return new ClientSetActiveClientResponseBuilder();
   }

   /**
    * The constructor and clear both come here, which leaves the default header and an empty mask.
    */
   private ClientSetActiveClientResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientSetActiveClientResponse.getDefaultInstance().responseHeader_;
      return this;
   }

   /**
    * Returns at once for the default instance. Otherwise a header set on both sides is merged, and
    * a header set only in other is taken by reference.
    */
   public final ClientSetActiveClientResponseBuilder mergeFrom(Client$ClientSetActiveClientResponse other) {
      if (other == Client$ClientSetActiveClientResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      return this;
   }

   /**
    * Only tag 10, field 1 as a length-delimited message, is recognized. The header is parsed into
    * a builder started from the current header, so repeated occurrences merge. A zero tag, or
    * parseUnknownField returning false for any other tag, ends the loop.
    */
   @Override
   public final ClientSetActiveClientResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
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
   public final Client$ClientSetActiveClientResponse build() {
      Client$ClientSetActiveClientResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSetActiveClientResponse buildPartial() {
      // The mask is copied after the header so the message sees the same presence as the builder.
      Client$ClientSetActiveClientResponse result = new Client$ClientSetActiveClientResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSetActiveClientResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * A new builder plus a merge of a partial build gives an independent builder that shares the
    * header object.
    */
   @Override
   public final ClientSetActiveClientResponseBuilder clone() {
      return new ClientSetActiveClientResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetActiveClientResponse getDefaultInstanceForType() {
      return Client$ClientSetActiveClientResponse.getDefaultInstance();
   }

   @Override
   public final ClientSetActiveClientResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSetActiveClientResponse) other);
   }
}
