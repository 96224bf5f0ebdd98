/*
 * Collects the state of a Client$ClientHangoutEvent and builds messages from it: an event type,
 * participant ids, a duration, a transferred conversation id, a refresh timeout, a
 * periodic-refresh flag and a media type. The same fields and presence bitmask are written by the
 * participant adders, by merging another event and by the tag-driven parse loop. buildPartial
 * snapshots the state into a new message, and build adds an initialization check. resetFields
 * loads defaults from the message's default instance, on construction and on clear.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientHangoutEvent; presence bits match the message's. */
public final class HangoutEventBuilder extends com.google.protobuf.q {
   /**
    * Presence bits are 1 eventType, 2 hangoutDurationSecs, 4 transferredConversationId, 8
    * refreshTimeoutSecs, 16 isPeriodicRefresh and 32 mediaType; participantId has no bit.
    */
   private int bitField0;
   private Client$ClientHangoutEventType eventType;
   /**
    * Starts as the default instance's list reference and is replaced by ensureParticipantId before
    * anything is added.
    */
   private List<Client$ClientParticipantId> participantId;
   private long hangoutDurationSecs;
   private Client$ClientConversationId transferredConversationId;
   private long refreshTimeoutSecs;
   private boolean isPeriodicRefresh;
   private Client$ClientHangoutMediaType mediaType;

   HangoutEventBuilder() {
      this.resetFields();
   }

   static HangoutEventBuilder create() {
      return new HangoutEventBuilder();
   }

   private HangoutEventBuilder resetFields() {
      this.bitField0 = 0;
      this.eventType = Client$ClientHangoutEvent.getDefaultInstance().eventType_;
      this.participantId = Client$ClientHangoutEvent.getDefaultInstance().participantId_;
      this.hangoutDurationSecs = Client$ClientHangoutEvent.getDefaultInstance().hangoutDurationSecs_;
      this.transferredConversationId = Client$ClientHangoutEvent.getDefaultInstance().transferredConversationId_;
      this.refreshTimeoutSecs = Client$ClientHangoutEvent.getDefaultInstance().refreshTimeoutSecs_;
      this.isPeriodicRefresh = Client$ClientHangoutEvent.getDefaultInstance().isPeriodicRefresh_;
      this.mediaType = Client$ClientHangoutEvent.getDefaultInstance().mediaType_;
      return this;
   }

   public final HangoutEventBuilder addParticipantId(Client$ClientParticipantId value) {
      this.ensureParticipantId();
      this.participantId.add(value);
      return this;
   }

   public final HangoutEventBuilder addParticipantId(com.google.protobuf.ar builderForValue) {
      return this.addParticipantId((Client$ClientParticipantId) builderForValue.build());
   }

   public final HangoutEventBuilder addAllParticipantId(Iterable<? extends Client$ClientParticipantId> values) {
      this.ensureParticipantId();
      // Elements are appended one by one after the list is made builder-owned; an empty iterable
      // still swaps in a fresh list.
      for (Client$ClientParticipantId value : values) {
         this.participantId.add(value);
      }
      return this;
   }

   private void ensureParticipantId() {
      // Checked by reference, so the default instance's list is never the target of an add from
      // this builder.
      if (this.participantId == Client$ClientHangoutEvent.getDefaultInstance().participantId_) {
         this.participantId = new ArrayList<Client$ClientParticipantId>();
      }
   }

   public final HangoutEventBuilder mergeFrom(Client$ClientHangoutEvent other) {
      if (other == Client$ClientHangoutEvent.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // Scalars and enums from other overwrite this builder's values and set the matching bit.
         this.eventType = other.eventType_;
         this.bitField0 |= 1;
      }
      if (!other.participantId_.isEmpty()) {
         this.ensureParticipantId();
         // Participant ids are appended, so merging events with 2 and 3 ids gives 5.
         this.participantId.addAll(other.participantId_);
      }
      if ((other.bitField0_ & 2) == 2) {
         this.hangoutDurationSecs = other.hangoutDurationSecs_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // The conversation id is merged into a copy of the current one only when bit 4 is already
         // set here; otherwise other's instance is taken by reference.
         this.transferredConversationId = (this.bitField0 & 4) == 4 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.transferredConversationId.toBuilder()).mergeFrom(other.transferredConversationId_).buildPartial() : other.transferredConversationId_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.refreshTimeoutSecs = other.refreshTimeoutSecs_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.isPeriodicRefresh = other.isPeriodicRefresh_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.mediaType = other.mediaType_;
         this.bitField0 |= 32;
      }
      return this;
   }

   @Override
   public final HangoutEventBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Tags are field number times eight plus wire type: 8, 24, 40, 48 and 56 are varint
         // fields 1, 3, 5, 6 and 7, while 18 and 34 are length-delimited fields 2 and 4; tag 0
         // ends parsing.
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               Client$ClientHangoutEventType value = Client$ClientHangoutEventType.forNumber(input.l());
               // A number the enum lookup maps to null is dropped: neither the value nor bit 1
               // changes, and the number is not passed to parseUnknownField.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.eventType = value;
               break;
            }
            case 18: {
               // Each field-2 occurrence becomes a new participant id appended to the list.
               com.google.protobuf.ar subBuilder = Client$ClientParticipantId.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureParticipantId();
               this.participantId.add((Client$ClientParticipantId) subBuilder.buildPartial());
               break;
            }
            case 24: {
               this.bitField0 |= 2;
               this.hangoutDurationSecs = input.readInt64();
               break;
            }
            case 34: {
               // Seeding the sub-builder from the current value lets a repeated field-4 occurrence
               // merge into the earlier one.
               com.google.protobuf.ar subBuilder = this.transferredConversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.transferredConversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 40: {
               this.bitField0 |= 8;
               this.refreshTimeoutSecs = input.readInt64();
               break;
            }
            case 48: {
               this.bitField0 |= 16;
               this.isPeriodicRefresh = input.h();
               break;
            }
            case 56: {
               Client$ClientHangoutMediaType value = Client$ClientHangoutMediaType.forNumber(input.l());
               // The same rule as for field 1 applies: an unmatched media type number leaves
               // mediaType and bit 32 untouched.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 32;
               this.mediaType = value;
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
   public final Client$ClientHangoutEvent build() {
      Client$ClientHangoutEvent result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientHangoutEvent buildPartial() {
      Client$ClientHangoutEvent result = new Client$ClientHangoutEvent(this);
      result.eventType_ = this.eventType;
      // The participant list is copied into an unmodifiable snapshot; the conversation id and
      // enums are shared by reference with the builder.
      result.participantId_ = Collections.unmodifiableList(new ArrayList<Client$ClientParticipantId>(this.participantId));
      result.hangoutDurationSecs_ = this.hangoutDurationSecs;
      result.transferredConversationId_ = this.transferredConversationId;
      result.refreshTimeoutSecs_ = this.refreshTimeoutSecs;
      result.isPeriodicRefresh_ = this.isPeriodicRefresh;
      result.mediaType_ = this.mediaType;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final HangoutEventBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final HangoutEventBuilder clone() {
      // Copies by merging a fresh snapshot into a new builder, so only fields with their bit set
      // and a non-empty participant list carry over.
      return new HangoutEventBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientHangoutEvent getDefaultInstanceForType() {
      return Client$ClientHangoutEvent.getDefaultInstance();
   }

   @Override
   public final HangoutEventBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientHangoutEvent) other);
   }
}
