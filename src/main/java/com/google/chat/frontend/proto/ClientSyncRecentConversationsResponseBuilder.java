/*
 * Collects the fields of a Client$ClientSyncRecentConversationsResponse from three sources:
 * setters and adders, another message through mergeFrom, or tagged input read field by field.
 * buildPartial or build then copies them into a message. Each singular field owns one bit in
 * bitField0, and buildPartial copies that mask so the message keeps the same presence. The
 * repeated conversation list has no bit, and it counts as present only when non-empty. resetFields
 * must have run before any other call, which the constructor and clear both ensure.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientSyncRecentConversationsResponse; presence bits match the message's. */
public final class ClientSyncRecentConversationsResponseBuilder extends com.google.protobuf.q {
   /**
    * Presence mask: 1 header, 2 sync timestamp, 4 continuation end timestamp, 8 invitation state.
    * For example, setting the header and the continuation timestamp gives 1|4 = 5.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private long syncTimestamp;
   /**
    * Starts as the default message's own list. ensureConversationState swaps it for a private
    * ArrayList before the first add, so it is compared by identity, not equality.
    */
   private List<Client$ClientConversationState> conversationState;
   private long continuationEndTimestamp;
   private Client$ClientInvitationState invitationState;

   ClientSyncRecentConversationsResponseBuilder() {
      this.resetFields();
   }

   /**
    * Builds without the builder-level check. If the message reports itself uninitialized, the
    * unchecked exception is turned into InvalidProtocolBufferException, so parse callers see a
    * checked parse error.
    */
   static Client$ClientSyncRecentConversationsResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientSyncRecentConversationsResponse result = ((ClientSyncRecentConversationsResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientSyncRecentConversationsResponseBuilder access$2100() {
      return new ClientSyncRecentConversationsResponseBuilder();
   }

   /**
    * Copies every field from the default message, so an untouched builder builds a message equal
    * to the default, and zeros all presence bits. The list here is the shared default list, not a
    * copy.
    */
   private ClientSyncRecentConversationsResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientSyncRecentConversationsResponse.getDefaultInstance().responseHeader_;
      this.syncTimestamp = Client$ClientSyncRecentConversationsResponse.getDefaultInstance().syncTimestamp_;
      this.conversationState = Client$ClientSyncRecentConversationsResponse.getDefaultInstance().conversationState_;
      this.continuationEndTimestamp = Client$ClientSyncRecentConversationsResponse.getDefaultInstance().continuationEndTimestamp_;
      this.invitationState = Client$ClientSyncRecentConversationsResponse.getDefaultInstance().invitationState_;
      return this;
   }

   public final ClientSyncRecentConversationsResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final ClientSyncRecentConversationsResponseBuilder setSyncTimestamp(long value) {
      this.bitField0 |= 2;
      this.syncTimestamp = value;
      return this;
   }

   /**
    * Appends after making sure the list belongs to this builder; duplicates are kept in order.
    */
   public final ClientSyncRecentConversationsResponseBuilder addConversationState(Client$ClientConversationState value) {
      this.ensureConversationState();
      this.conversationState.add(value);
      return this;
   }

   public final ClientSyncRecentConversationsResponseBuilder addConversationState(com.google.protobuf.ar builderForValue) {
      return this.addConversationState((Client$ClientConversationState) builderForValue.build());
   }

   /**
    * Appends in iteration order. An empty iterable still swaps in a private list but adds nothing.
    */
   public final ClientSyncRecentConversationsResponseBuilder addAllConversationState(Iterable<? extends Client$ClientConversationState> values) {
      this.ensureConversationState();
      for (Client$ClientConversationState value : values) {
         this.conversationState.add(value);
      }
      return this;
   }

   /**
    * Copy-on-write: while the field still refers to the default message's list, an add would land
    * in that shared list, so a fresh ArrayList replaces it first. Once replaced, the check fails
    * and the same list is reused.
    */
   private void ensureConversationState() {
      if (this.conversationState == Client$ClientSyncRecentConversationsResponse.getDefaultInstance().conversationState_) {
         this.conversationState = new ArrayList<Client$ClientConversationState>();
      }
   }

   /**
    * Takes only fields whose bit is set in other. Scalars overwrite, message fields merge into
    * values this builder already has, and conversation states are appended after the existing
    * ones. Passing the default instance itself is detected by identity and changes nothing.
    */
   public final ClientSyncRecentConversationsResponseBuilder mergeFrom(Client$ClientSyncRecentConversationsResponse other) {
      if (other == Client$ClientSyncRecentConversationsResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // With bit 1 already set here, the current header and other's are merged through a
         // builder and rebuilt; otherwise other's header object is taken as is.
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.syncTimestamp = other.syncTimestamp_;
         this.bitField0 |= 2;
      }
      // Emptiness stands in for presence here. For example, 2 existing states plus 3 from other
      // leave 5, the existing ones first.
      if (!other.conversationState_.isEmpty()) {
         this.ensureConversationState();
         this.conversationState.addAll(other.conversationState_);
      }
      if ((other.bitField0_ & 4) == 4) {
         this.continuationEndTimestamp = other.continuationEndTimestamp_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.invitationState = (this.bitField0 & 8) == 8 ? (Client$ClientInvitationState) ((com.google.protobuf.q) this.invitationState.toBuilder()).mergeFrom(other.invitationState_).buildPartial() : other.invitationState_;
         this.bitField0 |= 8;
      }
      return this;
   }

   /**
    * Loops until a 0 tag or an unknown field that parseUnknownField declines. Tags are field
    * number << 3 | wire type: 10 is field 1 length-delimited, 16 is field 2 varint, 26 is field 3,
    * 32 is field 4 and 42 is field 5.
    */
   @Override
   public final ClientSyncRecentConversationsResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starts from the current header, so a header seen twice, or one already set, is
               // merged into rather than replaced. With nothing set yet, the current value is the
               // default header.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.syncTimestamp = input.readInt64();
               break;
            }
            case 26: {
               // Each occurrence of field 3 starts from the default state and becomes one new list
               // element, so repeated entries accumulate.
               com.google.protobuf.ar subBuilder = Client$ClientConversationState.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureConversationState();
               this.conversationState.add((Client$ClientConversationState) subBuilder.buildPartial());
               break;
            }
            case 32: {
               this.bitField0 |= 4;
               this.continuationEndTimestamp = input.readInt64();
               break;
            }
            case 42: {
               com.google.protobuf.ar subBuilder = this.invitationState.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8;
               this.invitationState = (Client$ClientInvitationState) subBuilder.buildPartial();
               break;
            }
            default:
               // When parseUnknownField returns false, parsing stops and the builder is returned
               // with what was read so far.
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Constant true, so the builder itself never blocks on missing fields; build still consults the
    * message's own isInitialized.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Client$ClientSyncRecentConversationsResponse build() {
      Client$ClientSyncRecentConversationsResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSyncRecentConversationsResponse buildPartial() {
      // The list goes out as an unmodifiable copy, so later adds on this builder leave built
      // messages unchanged. Message-typed fields are handed over by reference.
      Client$ClientSyncRecentConversationsResponse result = new Client$ClientSyncRecentConversationsResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.syncTimestamp_ = this.syncTimestamp;
      result.conversationState_ = Collections.unmodifiableList(new ArrayList<Client$ClientConversationState>(this.conversationState));
      result.continuationEndTimestamp_ = this.continuationEndTimestamp;
      result.invitationState_ = this.invitationState;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSyncRecentConversationsResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSyncRecentConversationsResponseBuilder clone() {
      // Snapshots this builder and merges the snapshot into a fresh one. The fresh builder has no
      // bits set, so message fields are taken by reference and the list is copied into a new
      // ArrayList.
      return new ClientSyncRecentConversationsResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSyncRecentConversationsResponse getDefaultInstanceForType() {
      return Client$ClientSyncRecentConversationsResponse.getDefaultInstance();
   }

   @Override
   public final ClientSyncRecentConversationsResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSyncRecentConversationsResponse) other);
   }
}
