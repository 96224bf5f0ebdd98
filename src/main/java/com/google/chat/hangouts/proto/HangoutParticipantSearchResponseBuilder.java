/*
 * Accumulates a HangoutClient$HangoutParticipantSearchResponse: an optional response header, a
 * repeated list of participants, and optional sync metadata. The two singular sub-messages record
 * presence in bitField0; the participant list has no bit. The list starts as the default
 * instance's own object and is swapped for a new ArrayList by ensureParticipant before any
 * addition. buildPartial hands the message a copy of the list wrapped with
 * Collections.unmodifiableList, so later additions to the builder never reach a message already
 * built. buildParsed converts an uninitialized result into InvalidProtocolBufferException for
 * callers that parse.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientResponseHeader;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for HangoutClient$HangoutParticipantSearchResponse; presence bits match the message's. */
public final class HangoutParticipantSearchResponseBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 marks responseHeader (field 1) and bit 2 marks syncMetadata (field 3). The repeated
    * participant field 2 takes no bit, which is why field 3 maps to bit 2.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   /**
    * Shares the default instance's list until ensureParticipant replaces it, so every addition
    * must go through that method first.
    */
   private List<HangoutClient$HangoutParticipant> participant;
   private HangoutCommon$SyncMetadata syncMetadata;

   HangoutParticipantSearchResponseBuilder() {
      this.resetFields();
   }

   /**
    * Casts builder to this class, so another builder type throws ClassCastException. It then
    * builds a partial result and converts a failed isInitialized check into an
    * InvalidProtocolBufferException through asInvalidProtocolBufferException.
    */
   static HangoutClient$HangoutParticipantSearchResponse buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      HangoutClient$HangoutParticipantSearchResponse result = ((HangoutParticipantSearchResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static HangoutParticipantSearchResponseBuilder create() {
      return new HangoutParticipantSearchResponseBuilder();
   }

   private HangoutParticipantSearchResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = HangoutClient$HangoutParticipantSearchResponse.getDefaultInstance().responseHeader_;
      this.participant = HangoutClient$HangoutParticipantSearchResponse.getDefaultInstance().participant_;
      this.syncMetadata = HangoutClient$HangoutParticipantSearchResponse.getDefaultInstance().syncMetadata_;
      return this;
   }

   /**
    * Appends one participant without touching bitField0.
    */
   public final HangoutParticipantSearchResponseBuilder addParticipant(HangoutClient$HangoutParticipant value) {
      this.ensureParticipant();
      this.participant.add(value);
      return this;
   }

   /**
    * Calls build() on the given builder, so its own initialization check can throw before anything
    * is added. The cast fails if that builder produces a different message type.
    */
   public final HangoutParticipantSearchResponseBuilder addParticipant(com.google.protobuf.ar builderForValue) {
      return this.addParticipant((HangoutClient$HangoutParticipant) builderForValue.build());
   }

   /**
    * Calls ensureParticipant even for an empty iterable, then appends each value in iteration
    * order.
    */
   public final HangoutParticipantSearchResponseBuilder addAllParticipant(Iterable<? extends HangoutClient$HangoutParticipant> values) {
      this.ensureParticipant();
      for (HangoutClient$HangoutParticipant value : values) {
         this.participant.add(value);
      }
      return this;
   }

   /**
    * Compares by identity with the default instance's list, and allocates a new ArrayList only
    * while the shared one is still held.
    */
   private void ensureParticipant() {
      if (this.participant == HangoutClient$HangoutParticipantSearchResponse.getDefaultInstance().participant_) {
         this.participant = new ArrayList<HangoutClient$HangoutParticipant>();
      }
   }

   /**
    * Merges the header and sync metadata when other marks them present, and appends other's
    * participants after the existing ones. Early return happens only for the default instance
    * itself.
    */
   public final HangoutParticipantSearchResponseBuilder mergeFrom(HangoutClient$HangoutParticipantSearchResponse other) {
      if (other == HangoutClient$HangoutParticipantSearchResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      // For example, a builder holding participants [A] merged with a message holding [B, C] ends
      // with [A, B, C]. Nothing is deduplicated.
      if (!other.participant_.isEmpty()) {
         this.ensureParticipant();
         this.participant.addAll(other.participant_);
      }
      if ((other.bitField0_ & 2) == 2) {
         // Merges into an existing syncMetadata when bit 2 is set, and otherwise adopts other's
         // instance by reference.
         this.syncMetadata = (this.bitField0 & 2) == 2 ? (HangoutCommon$SyncMetadata) ((com.google.protobuf.q) this.syncMetadata.toBuilder()).mergeFrom(other.syncMetadata_).buildPartial() : other.syncMetadata_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final HangoutParticipantSearchResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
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
               // Each participant starts from a fresh default sub-builder rather than from an
               // earlier element, so every tag 18 adds one new entry instead of merging.
               com.google.protobuf.ar subBuilder = HangoutClient$HangoutParticipant.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureParticipant();
               this.participant.add((HangoutClient$HangoutParticipant) subBuilder.buildPartial());
               break;
            }
            case 26: {
               com.google.protobuf.ar subBuilder = this.syncMetadata.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.syncMetadata = (HangoutCommon$SyncMetadata) subBuilder.buildPartial();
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
   public final HangoutClient$HangoutParticipantSearchResponse build() {
      HangoutClient$HangoutParticipantSearchResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutClient$HangoutParticipantSearchResponse buildPartial() {
      HangoutClient$HangoutParticipantSearchResponse result = new HangoutClient$HangoutParticipantSearchResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.participant_ = Collections.unmodifiableList(new ArrayList<HangoutClient$HangoutParticipant>(this.participant));
      result.syncMetadata_ = this.syncMetadata;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final HangoutParticipantSearchResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final HangoutParticipantSearchResponseBuilder clone() {
      return new HangoutParticipantSearchResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutClient$HangoutParticipantSearchResponse getDefaultInstanceForType() {
      return HangoutClient$HangoutParticipantSearchResponse.getDefaultInstance();
   }

   @Override
   public final HangoutParticipantSearchResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutClient$HangoutParticipantSearchResponse) other);
   }
}
