/*
 * Accumulates the three fields of a HangoutClient$HangoutParticipantSearchRequest and produces the
 * message. There are two sub-messages, requestHeader and syncMetadata, and one string, hangoutId.
 * Each field records presence in bitField0. Both setters replace values outright. mergeFrom,
 * whether from a message or from a stream, merges a sub-message into any value already present.
 * buildPartial copies the references and the mask into a new message, and build adds the
 * isInitialized check.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientRequestHeader;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutClient$HangoutParticipantSearchRequest; presence bits match the message's. */
public final class HangoutParticipantSearchRequestBuilder extends com.google.protobuf.q {
   /**
    * Bits 1, 2 and 4 mark requestHeader (field 1), hangoutId (field 2) and syncMetadata (field 3),
    * following bit 1<<(n-1).
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Object hangoutId;
   private HangoutCommon$SyncMetadata syncMetadata;

   HangoutParticipantSearchRequestBuilder() {
      this.resetFields();
   }

   static HangoutParticipantSearchRequestBuilder create() {
      return new HangoutParticipantSearchRequestBuilder();
   }

   /**
    * Restores each field from the default instance and zeroes the mask. The constructor and
    * clear() both rely on this.
    */
   private HangoutParticipantSearchRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = HangoutClient$HangoutParticipantSearchRequest.getDefaultInstance().requestHeader_;
      this.hangoutId = HangoutClient$HangoutParticipantSearchRequest.getDefaultInstance().hangoutId_;
      this.syncMetadata = HangoutClient$HangoutParticipantSearchRequest.getDefaultInstance().syncMetadata_;
      return this;
   }

   /**
    * Replaces the header outright. Unlike mergeFrom, it does not merge with a header set earlier.
    */
   public final HangoutParticipantSearchRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   /**
    * Sets bit 2 and stores the String in an Object-typed field, which can also hold what input.j()
    * returns.
    */
   public final HangoutParticipantSearchRequestBuilder setHangoutId(String value) {
      this.bitField0 |= 2;
      this.hangoutId = value;
      return this;
   }

   /**
    * Acts only on fields whose bit is set in other. hangoutId is overwritten, and the two
    * sub-messages are merged or adopted.
    */
   public final HangoutParticipantSearchRequestBuilder mergeFrom(HangoutClient$HangoutParticipantSearchRequest other) {
      if (other == HangoutClient$HangoutParticipantSearchRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If a header is already present (bit 1), other's header is merged into a copy of it
         // through toBuilder. Otherwise other's instance is taken by reference. In both cases bit
         // 1 ends up set.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.hangoutId = other.hangoutId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // Same rule for syncMetadata, gated on bit 4: merge into an existing value, or adopt
         // other's value when none is present.
         this.syncMetadata = (this.bitField0 & 4) == 4 ? (HangoutCommon$SyncMetadata) ((com.google.protobuf.q) this.syncMetadata.toBuilder()).mergeFrom(other.syncMetadata_).buildPartial() : other.syncMetadata_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final HangoutParticipantSearchRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Seeding from the current header means a repeated field 1 in the input merges into
               // the earlier value. The bit is set only once the nested read has returned.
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
            case 26: {
               com.google.protobuf.ar subBuilder = this.syncMetadata.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.syncMetadata = (HangoutCommon$SyncMetadata) subBuilder.buildPartial();
               break;
            }
            // Unrecognized tags go to parseUnknownField, and a false result stops the parse and
            // returns the builder.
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
   public final HangoutClient$HangoutParticipantSearchRequest build() {
      HangoutClient$HangoutParticipantSearchRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutClient$HangoutParticipantSearchRequest buildPartial() {
      HangoutClient$HangoutParticipantSearchRequest result = new HangoutClient$HangoutParticipantSearchRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.hangoutId_ = this.hangoutId;
      result.syncMetadata_ = this.syncMetadata;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final HangoutParticipantSearchRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final HangoutParticipantSearchRequestBuilder clone() {
      return new HangoutParticipantSearchRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutClient$HangoutParticipantSearchRequest getDefaultInstanceForType() {
      return HangoutClient$HangoutParticipantSearchRequest.getDefaultInstance();
   }

   @Override
   public final HangoutParticipantSearchRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutClient$HangoutParticipantSearchRequest) other);
   }
}
