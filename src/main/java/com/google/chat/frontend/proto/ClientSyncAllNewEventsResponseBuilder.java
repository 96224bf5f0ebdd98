/*
 * Collects the fields of a sync-all-new-events response and produces an immutable
 * Client$ClientSyncAllNewEventsResponse from them. Setters, a merge from another message and a
 * tag-by-tag merge from an encoded stream all write the same private fields and OR presence bits
 * into bitField0. The conversationState list starts as the default instance's list and is replaced
 * by an owned ArrayList on its first write. buildPartial copies the fields out. build and
 * access$2000 both add an initialization check, but they report failure through different
 * exception types.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientSyncAllNewEventsResponse; presence bits match the message's. */
public final class ClientSyncAllNewEventsResponseBuilder extends com.google.protobuf.q {
   /**
    * Presence bits are 1 responseHeader, 2 clearCacheAndResync, 4 syncTimestamp, 8
    * conversationIdsOnly and 16 invitationState. They follow their own order, not the wire order,
    * so clearCacheAndResync (field 6) owns bit 2 while syncTimestamp (field 2) owns bit 4.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private long syncTimestamp;
   /**
    * Holds the default instance's list by identity until ensureConversationState swaps in a
    * private one.
    */
   private List<Client$ClientConversationState> conversationState;
   private boolean conversationIdsOnly;
   private Client$ClientInvitationState invitationState;
   private boolean clearCacheAndResync;

   ClientSyncAllNewEventsResponseBuilder() {
      this.resetFields();
   }

   /**
    * Builds the given builder partially and, if the result is not initialized, converts the
    * failure with asInvalidProtocolBufferException. Callers therefore get the checked
    * InvalidProtocolBufferException instead of the unchecked exception that build throws. Any
    * other builder class fails the cast with ClassCastException.
    */
   static Client$ClientSyncAllNewEventsResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientSyncAllNewEventsResponse result = ((ClientSyncAllNewEventsResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientSyncAllNewEventsResponseBuilder access$2100() {
      return new ClientSyncAllNewEventsResponseBuilder();
   }

   /**
    * Clears all bits and restores the default values, including the shared list, so
    * ensureConversationState allocates again on the next add.
    */
   private ClientSyncAllNewEventsResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientSyncAllNewEventsResponse.getDefaultInstance().responseHeader_;
      this.syncTimestamp = Client$ClientSyncAllNewEventsResponse.getDefaultInstance().syncTimestamp_;
      this.conversationState = Client$ClientSyncAllNewEventsResponse.getDefaultInstance().conversationState_;
      this.conversationIdsOnly = Client$ClientSyncAllNewEventsResponse.getDefaultInstance().conversationIdsOnly_;
      this.invitationState = Client$ClientSyncAllNewEventsResponse.getDefaultInstance().invitationState_;
      this.clearCacheAndResync = Client$ClientSyncAllNewEventsResponse.getDefaultInstance().clearCacheAndResync_;
      return this;
   }

   /**
    * Stores whatever builderForValue.build() returns, cast to the header type, by way of the
    * overload below.
    */
   public final ClientSyncAllNewEventsResponseBuilder setResponseHeader(com.google.protobuf.ar builderForValue) {
      return this.setResponseHeader((Client$ClientResponseHeader) builderForValue.build());
   }

   public final ClientSyncAllNewEventsResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   /**
    * Uses bit 4, not bit 2; see bitField0 for the mapping.
    */
   public final ClientSyncAllNewEventsResponseBuilder setSyncTimestamp(long value) {
      this.bitField0 |= 4;
      this.syncTimestamp = value;
      return this;
   }

   public final ClientSyncAllNewEventsResponseBuilder addConversationState(Client$ClientConversationState value) {
      this.ensureConversationState();
      this.conversationState.add(value);
      return this;
   }

   public final ClientSyncAllNewEventsResponseBuilder addConversationState(com.google.protobuf.ar builderForValue) {
      return this.addConversationState((Client$ClientConversationState) builderForValue.build());
   }

   public final ClientSyncAllNewEventsResponseBuilder addAllConversationState(Iterable<? extends Client$ClientConversationState> values) {
      this.ensureConversationState();
      for (Client$ClientConversationState value : values) {
         this.conversationState.add(value);
      }
      return this;
   }

   /**
    * Compares by identity with the default instance's list, so an owned list that is empty is kept
    * as it is.
    */
   private void ensureConversationState() {
      if (this.conversationState == Client$ClientSyncAllNewEventsResponse.getDefaultInstance().conversationState_) {
         this.conversationState = new ArrayList<Client$ClientConversationState>();
      }
   }

   public final ClientSyncAllNewEventsResponseBuilder setConversationIdsOnly(boolean value) {
      this.bitField0 |= 8;
      this.conversationIdsOnly = value;
      return this;
   }

   public final ClientSyncAllNewEventsResponseBuilder setInvitationState(com.google.protobuf.ar builderForValue) {
      return this.setInvitationState((Client$ClientInvitationState) builderForValue.build());
   }

   /**
    * Sets bit 16 and keeps the reference. A later mergeFrom with an invitation state present then
    * merges into this value rather than replacing it.
    */
   public final ClientSyncAllNewEventsResponseBuilder setInvitationState(Client$ClientInvitationState value) {
      this.bitField0 |= 16;
      this.invitationState = value;
      return this;
   }

   /**
    * Bit 2 belongs to this flag even though it is the last field on the wire.
    */
   public final ClientSyncAllNewEventsResponseBuilder setClearCacheAndResync(boolean value) {
      this.bitField0 |= 2;
      this.clearCacheAndResync = value;
      return this;
   }

   /**
    * Folds another response into this one. Present scalars overwrite, present message fields merge
    * into an existing value or are taken as is, and conversationState entries are appended after
    * the current ones. The default instance is skipped by identity.
    */
   public final ClientSyncAllNewEventsResponseBuilder mergeFrom(Client$ClientSyncAllNewEventsResponse other) {
      if (other == Client$ClientSyncAllNewEventsResponse.getDefaultInstance()) {
         return this;
      }
      // When bit 1 is already set, other's header is merged into a builder made from the current
      // header. Otherwise other's object is used directly, and toBuilder is never called on the
      // default value.
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.syncTimestamp = other.syncTimestamp_;
         this.bitField0 |= 4;
      }
      // The list has no presence bit, so non-emptiness decides, and a list is allocated only when
      // something will be appended.
      if (!other.conversationState_.isEmpty()) {
         this.ensureConversationState();
         this.conversationState.addAll(other.conversationState_);
      }
      if ((other.bitField0_ & 8) == 8) {
         this.conversationIdsOnly = other.conversationIdsOnly_;
         this.bitField0 |= 8;
      }
      // Follows the same merge-or-take rule as responseHeader, keyed on bit 16.
      if ((other.bitField0_ & 16) == 16) {
         this.invitationState = (this.bitField0 & 16) == 16 ? (Client$ClientInvitationState) ((com.google.protobuf.q) this.invitationState.toBuilder()).mergeFrom(other.invitationState_).buildPartial() : other.invitationState_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.clearCacheAndResync = other.clearCacheAndResync_;
         this.bitField0 |= 2;
      }
      return this;
   }

   /**
    * Reads encoded fields until the loop returns. A tag is the field number times 8 plus the wire
    * type, so 42 is field 5 length-delimited and 48 is field 6 varint. Tag 0 returns the builder.
    */
   @Override
   public final ClientSyncAllNewEventsResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Seeded from the current header, so the result builds on what this builder already
               // held instead of starting from defaults; invitationState below does the same.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 16: {
               this.bitField0 |= 4;
               this.syncTimestamp = input.readInt64();
               break;
            }
            // Each occurrence yields one new element from a default-seeded builder, appended to
            // the owned list.
            case 26: {
               com.google.protobuf.ar subBuilder = Client$ClientConversationState.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureConversationState();
               this.conversationState.add((Client$ClientConversationState) subBuilder.buildPartial());
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.conversationIdsOnly = input.h();
               break;
            }
            case 42: {
               com.google.protobuf.ar subBuilder = this.invitationState.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 16;
               this.invitationState = (Client$ClientInvitationState) subBuilder.buildPartial();
               break;
            }
            case 48: {
               this.bitField0 |= 2;
               this.clearCacheAndResync = input.h();
               break;
            }
            // If parseUnknownField answers false, reading stops at once and the partly filled
            // builder is returned.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Fixed at true; build and access$2000 consult the message's own isInitialized instead.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Client$ClientSyncAllNewEventsResponse build() {
      Client$ClientSyncAllNewEventsResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * The list is copied into a new unmodifiable ArrayList, so later adds on this builder stay out
    * of the message. The two nested messages are passed by reference, and bitField0 is copied as
    * is.
    */
   @Override
   public final Client$ClientSyncAllNewEventsResponse buildPartial() {
      Client$ClientSyncAllNewEventsResponse result = new Client$ClientSyncAllNewEventsResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.syncTimestamp_ = this.syncTimestamp;
      result.conversationState_ = Collections.unmodifiableList(new ArrayList<Client$ClientConversationState>(this.conversationState));
      result.conversationIdsOnly_ = this.conversationIdsOnly;
      result.invitationState_ = this.invitationState;
      result.clearCacheAndResync_ = this.clearCacheAndResync;
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * The superclass clear_2 runs first, and then this builder's own fields are reset.
    */
   @Override
   public final ClientSyncAllNewEventsResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Builds a snapshot and merges it into a fresh builder. Only fields with a set bit or a
    * non-empty list are carried over, which matches how they were present here.
    */
   @Override
   public final ClientSyncAllNewEventsResponseBuilder clone() {
      return new ClientSyncAllNewEventsResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSyncAllNewEventsResponse getDefaultInstanceForType() {
      return Client$ClientSyncAllNewEventsResponse.getDefaultInstance();
   }

   /**
    * Casts to the response type; any other message type fails with ClassCastException.
    */
   @Override
   public final ClientSyncAllNewEventsResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSyncAllNewEventsResponse) other);
   }
}
