/*
 * Assembles a Client$ClientUpdateInvitationWatermarkRequest from a request header and a
 * latest-read timestamp. These can be set directly, merged from another message or read from
 * tagged input. buildPartial hands both values and their presence bits to the message. Setters
 * mark bit 1 for the header and bit 2 for the timestamp, and merging takes only the fields whose
 * bit is set in the source.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientUpdateInvitationWatermarkRequest; presence bits match the message's. */
public final class ClientUpdateInvitationWatermarkRequestBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   /**
    * Field 2 on the wire; setTimestamp writes it.
    */
   private long latestReadTimestamp;

   ClientUpdateInvitationWatermarkRequestBuilder() {
      this.resetFields();
   }

   /**
    * Factory for a builder already reset to defaults.
    */
   static ClientUpdateInvitationWatermarkRequestBuilder create() {
      return new ClientUpdateInvitationWatermarkRequestBuilder();
   }

   private ClientUpdateInvitationWatermarkRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientUpdateInvitationWatermarkRequest.getDefaultInstance().requestHeader_;
      this.latestReadTimestamp = Client$ClientUpdateInvitationWatermarkRequest.getDefaultInstance().latestReadTimestamp_;
      return this;
   }

   /**
    * Sets bit 1 as well. A later mergeFrom that carries a header will then merge into this value
    * rather than replace it.
    */
   public final ClientUpdateInvitationWatermarkRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   /**
    * Writes latestReadTimestamp and bit 2. A value of 0 still counts as set, because presence
    * comes from the bit, not the value.
    */
   public final ClientUpdateInvitationWatermarkRequestBuilder setTimestamp(long value) {
      this.bitField0 |= 2;
      this.latestReadTimestamp = value;
      return this;
   }

   public final ClientUpdateInvitationWatermarkRequestBuilder mergeFrom(Client$ClientUpdateInvitationWatermarkRequest other) {
      if (other == Client$ClientUpdateInvitationWatermarkRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If a header is already here (bit 1), it is merged with other's through a builder;
         // otherwise other's instance is used directly.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // Scalars overwrite: 100 here and 250 in other leaves 250.
         this.latestReadTimestamp = other.latestReadTimestamp_;
         this.bitField0 |= 2;
      }
      return this;
   }

   /**
    * Tags are field << 3 | wire type: 10 is the header (field 1, length-delimited) and 16 is the
    * timestamp (field 2, varint). A 0 tag returns the builder.
    */
   @Override
   public final ClientUpdateInvitationWatermarkRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starts from the current header so repeated or pre-set headers merge rather than
               // replace.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.latestReadTimestamp = input.readInt64();
               break;
            }
            default:
               // Stops on the first unknown field that parseUnknownField rejects, keeping what was
               // read before it.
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
   public final Client$ClientUpdateInvitationWatermarkRequest build() {
      Client$ClientUpdateInvitationWatermarkRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientUpdateInvitationWatermarkRequest buildPartial() {
      // The mask travels with the values, so an explicit 0 timestamp stays distinguishable from an
      // unset one.
      Client$ClientUpdateInvitationWatermarkRequest result = new Client$ClientUpdateInvitationWatermarkRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.latestReadTimestamp_ = this.latestReadTimestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientUpdateInvitationWatermarkRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientUpdateInvitationWatermarkRequestBuilder clone() {
      // Copies through a built snapshot; only fields with their bit set are merged into the new
      // builder.
      return new ClientUpdateInvitationWatermarkRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientUpdateInvitationWatermarkRequest getDefaultInstanceForType() {
      return Client$ClientUpdateInvitationWatermarkRequest.getDefaultInstance();
   }

   @Override
   public final ClientUpdateInvitationWatermarkRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientUpdateInvitationWatermarkRequest) other);
   }
}
