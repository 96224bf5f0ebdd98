/*
 * Holds the single response header of a Client$ClientUpdateInvitationWatermarkResponse, filled by
 * merging another message or by reading tagged input. buildPartial turns it into a message, along
 * with bit 1 that marks it present. The static buildPartial overload wraps the instance one for
 * callers that need a checked failure.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientUpdateInvitationWatermarkResponse; presence bits match the message's. */
public final class ClientUpdateInvitationWatermarkResponseBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;

   ClientUpdateInvitationWatermarkResponseBuilder() {
      this.resetFields();
   }

   /**
    * Same name as the instance method but static. It takes the builder as an argument, builds it,
    * and converts an uninitialized result into InvalidProtocolBufferException.
    */
   static Client$ClientUpdateInvitationWatermarkResponse buildPartial(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientUpdateInvitationWatermarkResponse result = ((ClientUpdateInvitationWatermarkResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientUpdateInvitationWatermarkResponseBuilder create() {
      return new ClientUpdateInvitationWatermarkResponseBuilder();
   }

   /**
    * Back to the default header with bit 1 cleared, so an unused builder builds a message equal to
    * the default.
    */
   private ClientUpdateInvitationWatermarkResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientUpdateInvitationWatermarkResponse.getDefaultInstance().responseHeader_;
      return this;
   }

   /**
    * Returns unchanged for the default instance or a message without bit 1. Otherwise the header
    * is merged into an existing one or taken by reference.
    */
   public final ClientUpdateInvitationWatermarkResponseBuilder mergeFrom(Client$ClientUpdateInvitationWatermarkResponse other) {
      if (other == Client$ClientUpdateInvitationWatermarkResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      return this;
   }

   /**
    * Only tag 10 (field 1, length-delimited) is handled. A 0 tag returns, and any other tag goes
    * to parseUnknownField.
    */
   @Override
   public final ClientUpdateInvitationWatermarkResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Parses into a builder seeded with the current header, so a second field 1 adds to
               // the first instead of discarding it.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            default:
               // A false result ends parsing early with the header read so far.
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
   public final Client$ClientUpdateInvitationWatermarkResponse build() {
      Client$ClientUpdateInvitationWatermarkResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientUpdateInvitationWatermarkResponse buildPartial() {
      // Header and mask are copied together, so bit 1 in the message reflects whether a header
      // ever arrived.
      Client$ClientUpdateInvitationWatermarkResponse result = new Client$ClientUpdateInvitationWatermarkResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientUpdateInvitationWatermarkResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientUpdateInvitationWatermarkResponseBuilder clone() {
      // Copies through buildPartial and mergeFrom; the new builder starts with no bits, so the
      // header is taken by reference.
      return new ClientUpdateInvitationWatermarkResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientUpdateInvitationWatermarkResponse getDefaultInstanceForType() {
      return Client$ClientUpdateInvitationWatermarkResponse.getDefaultInstance();
   }

   @Override
   public final ClientUpdateInvitationWatermarkResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientUpdateInvitationWatermarkResponse) other);
   }
}
