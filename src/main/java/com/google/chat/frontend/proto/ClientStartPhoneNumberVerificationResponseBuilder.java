/*
 * Gathers a phone-verification start response: a response header (bit 1), a verification context
 * (bit 2) and a rate-limit flag (bit 4). mergeFrom from a message merges nested messages that are
 * already present and overwrites the flag. The stream form reads tags 10, 18 and 24 and stops on
 * 0, or when parseUnknownField declines a tag. buildPartial moves fields and bits into a new
 * message, while build and access$2000 add an isInitialized check with different exception types.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientStartPhoneNumberVerificationResponse; presence bits match the message's. */
public final class ClientStartPhoneNumberVerificationResponseBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private Client$ClientPhoneNumberVerificationContext phoneNumberVerificationContext;
   /**
    * The flag starts at the default instance's value through resetFields; only bit 4 tells whether
    * it was ever set.
    */
   private boolean rateLimitExceeded;

   ClientStartPhoneNumberVerificationResponseBuilder() {
      this.resetFields();
   }

   /**
    * The caller must pass an instance of this builder class, or the cast fails; missing-field
    * failures surface as the checked InvalidProtocolBufferException.
    */
   static Client$ClientStartPhoneNumberVerificationResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientStartPhoneNumberVerificationResponse result = ((ClientStartPhoneNumberVerificationResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   /**
    * Returns a fresh builder whose constructor has already run resetFields.
    */
   static ClientStartPhoneNumberVerificationResponseBuilder access$2100() {
      return new ClientStartPhoneNumberVerificationResponseBuilder();
   }

   private ClientStartPhoneNumberVerificationResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientStartPhoneNumberVerificationResponse.getDefaultInstance().responseHeader_;
      this.phoneNumberVerificationContext = Client$ClientStartPhoneNumberVerificationResponse.getDefaultInstance().phoneNumberVerificationContext_;
      this.rateLimitExceeded = Client$ClientStartPhoneNumberVerificationResponse.getDefaultInstance().rateLimitExceeded_;
      return this;
   }

   /**
    * Sets the header wholesale and marks bit 1; this builder has no matching setter for the
    * context or the flag.
    */
   public final ClientStartPhoneNumberVerificationResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final ClientStartPhoneNumberVerificationResponseBuilder mergeFrom(Client$ClientStartPhoneNumberVerificationResponse other) {
      if (other == Client$ClientStartPhoneNumberVerificationResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If this builder already holds a header, other's header is folded into it; otherwise
         // other's header replaces the default by reference.
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.phoneNumberVerificationContext = (this.bitField0 & 2) == 2 ? (Client$ClientPhoneNumberVerificationContext) ((com.google.protobuf.q) this.phoneNumberVerificationContext.toBuilder()).mergeFrom(other.phoneNumberVerificationContext_).buildPartial() : other.phoneNumberVerificationContext_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // Example: this builder holds true with bit 4 and other holds false with bit 4, so the
         // result is false; if other lacks bit 4, true stays.
         this.rateLimitExceeded = other.rateLimitExceeded_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientStartPhoneNumberVerificationResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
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
               // Context parsing starts from the current context rather than the default.
               com.google.protobuf.ar subBuilder = this.phoneNumberVerificationContext.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.phoneNumberVerificationContext = (Client$ClientPhoneNumberVerificationContext) subBuilder.buildPartial();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               // Tag 24 is field 3 as a varint; the bit is marked before the value is read.
               this.rateLimitExceeded = input.h();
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
   public final Client$ClientStartPhoneNumberVerificationResponse build() {
      // Throws the unchecked exception from newUninitializedMessageException directly, whereas
      // access$2000 converts it to the checked form.
      Client$ClientStartPhoneNumberVerificationResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientStartPhoneNumberVerificationResponse buildPartial() {
      Client$ClientStartPhoneNumberVerificationResponse result = new Client$ClientStartPhoneNumberVerificationResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.phoneNumberVerificationContext_ = this.phoneNumberVerificationContext;
      result.rateLimitExceeded_ = this.rateLimitExceeded;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientStartPhoneNumberVerificationResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientStartPhoneNumberVerificationResponseBuilder clone() {
      // The clone is built from a snapshot taken now; later set calls on either builder replace
      // only that builder's own fields.
      return new ClientStartPhoneNumberVerificationResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientStartPhoneNumberVerificationResponse getDefaultInstanceForType() {
      return Client$ClientStartPhoneNumberVerificationResponse.getDefaultInstance();
   }

   @Override
   public final ClientStartPhoneNumberVerificationResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientStartPhoneNumberVerificationResponse) other);
   }
}
