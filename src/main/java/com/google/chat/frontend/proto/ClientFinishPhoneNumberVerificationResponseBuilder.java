/*
 * Collects the single responseHeader field of a
 * Client$ClientFinishPhoneNumberVerificationResponse, with bit 1 of bitField0 recording whether it
 * is set. The header arrives through setResponseHeader, through mergeFrom of a message, or through
 * the stream mergeFrom. buildPartial copies the header and the bit into a new message. buildParsed
 * finishes a parse by reporting an uninitialized result as InvalidProtocolBufferException.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientFinishPhoneNumberVerificationResponse; presence bits match the message's. */
public final class ClientFinishPhoneNumberVerificationResponseBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;

   ClientFinishPhoneNumberVerificationResponseBuilder() {
      this.resetFields();
   }

   /**
    * Casts the given builder to this class, so it must be one of these builders. A failed
    * isInitialized on the built message is rethrown through asInvalidProtocolBufferException
    * rather than returned.
    */
   static Client$ClientFinishPhoneNumberVerificationResponse buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientFinishPhoneNumberVerificationResponse result = ((ClientFinishPhoneNumberVerificationResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientFinishPhoneNumberVerificationResponseBuilder createBuilder() {
      return new ClientFinishPhoneNumberVerificationResponseBuilder();
   }

   private ClientFinishPhoneNumberVerificationResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientFinishPhoneNumberVerificationResponse.getDefaultInstance().responseHeader_;
      return this;
   }

   public final ClientFinishPhoneNumberVerificationResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   /**
    * If both this builder and other carry the header, the two are merged through the current
    * header's toBuilder. If only other carries it, other's reference is taken. The default
    * instance returns unchanged without any checks.
    */
   public final ClientFinishPhoneNumberVerificationResponseBuilder mergeFrom(Client$ClientFinishPhoneNumberVerificationResponse other) {
      if (other == Client$ClientFinishPhoneNumberVerificationResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientFinishPhoneNumberVerificationResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Seeding from the current header means a repeated field 1 starts from the earlier
               // data. Bit 1 is set only after input.a returns.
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
   public final Client$ClientFinishPhoneNumberVerificationResponse build() {
      Client$ClientFinishPhoneNumberVerificationResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientFinishPhoneNumberVerificationResponse buildPartial() {
      // The header reference is shared between the builder and the message, not copied.
      Client$ClientFinishPhoneNumberVerificationResponse result = new Client$ClientFinishPhoneNumberVerificationResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientFinishPhoneNumberVerificationResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientFinishPhoneNumberVerificationResponseBuilder clone() {
      return new ClientFinishPhoneNumberVerificationResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientFinishPhoneNumberVerificationResponse getDefaultInstanceForType() {
      return Client$ClientFinishPhoneNumberVerificationResponse.getDefaultInstance();
   }

   @Override
   public final ClientFinishPhoneNumberVerificationResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientFinishPhoneNumberVerificationResponse) other);
   }
}
