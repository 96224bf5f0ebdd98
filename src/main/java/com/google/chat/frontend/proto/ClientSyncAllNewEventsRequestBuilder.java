/*
 * Accumulates the fields of a sync-all-new-events request and turns them into an immutable
 * Client$ClientSyncAllNewEventsRequest. Values arrive in three ways: through the setters and add
 * methods, through mergeFrom of another message, or through the streaming mergeFrom that reads
 * encoded fields one tag at a time. All three write the same private fields and OR presence bits
 * into bitField0. Repeated fields start out as the default instance's own lists and are swapped
 * for private ArrayLists on their first write. buildPartial copies everything into a new message,
 * and build adds the initialization check on top of it.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientSyncAllNewEventsRequest; presence bits match the message's. */
public final class ClientSyncAllNewEventsRequestBuilder extends com.google.protobuf.q {
   /**
    * Presence bits for the scalar and message fields are 1 requestHeader, 2 lastSyncTimestamp, 4
    * maxResponseSizeBytes, 8 noMissedEventsExpected and 16 maxTotalEvents. The repeated lists have
    * no bit, and their emptiness stands for absence. Setting the header and the timestamp, for
    * example, leaves 1 | 2 = 3.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private long lastSyncTimestamp;
   /**
    * Holds the default instance's list until ensureLocalState replaces it. The identity check
    * there is how the builder tells an untouched list from one it owns, and the same holds for
    * syncFilter and unreadState.
    */
   private List<Client$ClientLocalConversationState> localState;
   private int maxTotalEvents;
   private List<Client$ClientSyncFilter> syncFilter;
   private boolean noMissedEventsExpected;
   private List<Client$ClientUnreadConversationState> unreadState;
   private int maxResponseSizeBytes;

   /**
    * Starts from the default message's values, so every field reads as unset.
    */
   ClientSyncAllNewEventsRequestBuilder() {
      this.resetFields();
   }

   /**
    * Static factory returning a fresh builder, already reset to defaults.
    */
   static ClientSyncAllNewEventsRequestBuilder access$2000() {
      return new ClientSyncAllNewEventsRequestBuilder();
   }

   /**
    * Clears every presence bit and points each field back at the default instance's value,
    * including its shared lists, so a later add goes through the ensure methods again. Returns
    * this so that clear can chain on it.
    */
   private ClientSyncAllNewEventsRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientSyncAllNewEventsRequest.getDefaultInstance().requestHeader_;
      this.lastSyncTimestamp = Client$ClientSyncAllNewEventsRequest.getDefaultInstance().lastSyncTimestamp_;
      this.localState = Client$ClientSyncAllNewEventsRequest.getDefaultInstance().localState_;
      this.maxTotalEvents = Client$ClientSyncAllNewEventsRequest.getDefaultInstance().maxTotalEvents_;
      this.syncFilter = Client$ClientSyncAllNewEventsRequest.getDefaultInstance().syncFilter_;
      this.noMissedEventsExpected = Client$ClientSyncAllNewEventsRequest.getDefaultInstance().noMissedEventsExpected_;
      this.unreadState = Client$ClientSyncAllNewEventsRequest.getDefaultInstance().unreadState_;
      this.maxResponseSizeBytes = Client$ClientSyncAllNewEventsRequest.getDefaultInstance().maxResponseSizeBytes_;
      return this;
   }

   /**
    * Marks bit 1 and stores the reference as given; no copy is made and there is no null check
    * here.
    */
   public final ClientSyncAllNewEventsRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientSyncAllNewEventsRequestBuilder setLastSyncTimestamp(long value) {
      this.bitField0 |= 2;
      this.lastSyncTimestamp = value;
      return this;
   }

   /**
    * ensureLocalState must run first so that the element lands in a list this builder owns and not
    * in the default instance's list.
    */
   public final ClientSyncAllNewEventsRequestBuilder addLocalState(Client$ClientLocalConversationState value) {
      this.ensureLocalState();
      this.localState.add(value);
      return this;
   }

   /**
    * Adds whatever builderForValue.build() returns, cast to the element type; a result of another
    * type fails with ClassCastException.
    */
   public final ClientSyncAllNewEventsRequestBuilder addLocalState(com.google.protobuf.ar builderForValue) {
      return this.addLocalState((Client$ClientLocalConversationState) builderForValue.build());
   }

   /**
    * Adds in iteration order, one element at a time. An empty Iterable still swaps in an owned
    * list, but that list stays empty.
    */
   public final ClientSyncAllNewEventsRequestBuilder addAllLocalState(Iterable<? extends Client$ClientLocalConversationState> values) {
      this.ensureLocalState();
      for (Client$ClientLocalConversationState value : values) {
         this.localState.add(value);
      }
      return this;
   }

   /**
    * Uses an identity comparison, not equals, so only the very list taken from the default
    * instance is replaced and an owned list that happens to be empty is kept.
    */
   private void ensureLocalState() {
      if (this.localState == Client$ClientSyncAllNewEventsRequest.getDefaultInstance().localState_) {
         this.localState = new ArrayList<Client$ClientLocalConversationState>();
      }
   }

   public final ClientSyncAllNewEventsRequestBuilder addSyncFilter(Client$ClientSyncFilter value) {
      this.ensureSyncFilter();
      this.syncFilter.add(value);
      return this;
   }

   public final ClientSyncAllNewEventsRequestBuilder addAllSyncFilter(Iterable<? extends Client$ClientSyncFilter> values) {
      this.ensureSyncFilter();
      for (Client$ClientSyncFilter value : values) {
         this.syncFilter.add(value);
      }
      return this;
   }

   private void ensureSyncFilter() {
      if (this.syncFilter == Client$ClientSyncAllNewEventsRequest.getDefaultInstance().syncFilter_) {
         this.syncFilter = new ArrayList<Client$ClientSyncFilter>();
      }
   }

   public final ClientSyncAllNewEventsRequestBuilder addUnreadState(Client$ClientUnreadConversationState value) {
      this.ensureUnreadState();
      this.unreadState.add(value);
      return this;
   }

   public final ClientSyncAllNewEventsRequestBuilder addUnreadState(com.google.protobuf.ar builderForValue) {
      return this.addUnreadState((Client$ClientUnreadConversationState) builderForValue.build());
   }

   public final ClientSyncAllNewEventsRequestBuilder addAllUnreadState(Iterable<? extends Client$ClientUnreadConversationState> values) {
      this.ensureUnreadState();
      for (Client$ClientUnreadConversationState value : values) {
         this.unreadState.add(value);
      }
      return this;
   }

   private void ensureUnreadState() {
      if (this.unreadState == Client$ClientSyncAllNewEventsRequest.getDefaultInstance().unreadState_) {
         this.unreadState = new ArrayList<Client$ClientUnreadConversationState>();
      }
   }

   /**
    * Uses bit 4 even though this is field 8 on the wire. Bit numbers follow their own order, so
    * keep them in step with the message's bitField0_ whenever either one changes.
    */
   public final ClientSyncAllNewEventsRequestBuilder setMaxResponseSizeBytes(int value) {
      this.bitField0 |= 4;
      this.maxResponseSizeBytes = value;
      return this;
   }

   /**
    * Combines another message into this builder. A present scalar in other overwrites the value
    * here, and a present header is merged into an existing header or taken as is when this builder
    * has none. Lists are appended, so 2 local states here plus 3 in other gives 5. Merging the
    * default instance itself is a no-op by identity.
    */
   public final ClientSyncAllNewEventsRequestBuilder mergeFrom(Client$ClientSyncAllNewEventsRequest other) {
      if (other == Client$ClientSyncAllNewEventsRequest.getDefaultInstance()) {
         return this;
      }
      // The ternary avoids calling toBuilder on a header this builder never set; when bit 1 is
      // clear, other's header object is shared directly.
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.lastSyncTimestamp = other.lastSyncTimestamp_;
         this.bitField0 |= 2;
      }
      // List fields are tested for emptiness rather than for a presence bit. ensureLocalState runs
      // only when there is something to add, so merging an empty list never allocates.
      if (!other.localState_.isEmpty()) {
         this.ensureLocalState();
         this.localState.addAll(other.localState_);
      }
      // The checks run in wire-field order, not bit order, which is why 16 comes before 8 and 4
      // comes last. Each block reads and sets its own bit, so reordering them changes nothing.
      if ((other.bitField0_ & 16) == 16) {
         this.maxTotalEvents = other.maxTotalEvents_;
         this.bitField0 |= 16;
      }
      if (!other.syncFilter_.isEmpty()) {
         this.ensureSyncFilter();
         this.syncFilter.addAll(other.syncFilter_);
      }
      if ((other.bitField0_ & 8) == 8) {
         this.noMissedEventsExpected = other.noMissedEventsExpected_;
         this.bitField0 |= 8;
      }
      if (!other.unreadState_.isEmpty()) {
         this.ensureUnreadState();
         this.unreadState.addAll(other.unreadState_);
      }
      if ((other.bitField0_ & 4) == 4) {
         this.maxResponseSizeBytes = other.maxResponseSizeBytes_;
         this.bitField0 |= 4;
      }
      return this;
   }

   /**
    * Reads fields from an encoded stream until the loop returns. Each tag combines the field
    * number and the wire type as protobuf encodes them, with the number shifted left three bits
    * and ORed with the type, so 10 is field 1 length-delimited and 16 is field 2 varint.
    */
   @Override
   public final ClientSyncAllNewEventsRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // The sub-builder is seeded from the current header rather than from a default
               // instance, so the result builds on the value already held.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.lastSyncTimestamp = input.readInt64();
               break;
            }
            // Each tag-26 occurrence becomes one new element built from a default-seeded builder
            // and is appended after any existing ones.
            case 26: {
               com.google.protobuf.ar subBuilder = Client$ClientLocalConversationState.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureLocalState();
               this.localState.add((Client$ClientLocalConversationState) subBuilder.buildPartial());
               break;
            }
            case 32: {
               this.bitField0 |= 16;
               this.maxTotalEvents = input.readInt32();
               break;
            }
            // forNumber returns null for a number with no constant. Such a value is skipped, and
            // this branch neither adds it to the list nor keeps it anywhere else.
            case 40: {
               Client$ClientSyncFilter value = Client$ClientSyncFilter.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.ensureSyncFilter();
               this.syncFilter.add(value);
               break;
            }
            case 48: {
               this.bitField0 |= 8;
               this.noMissedEventsExpected = input.h();
               break;
            }
            case 58: {
               com.google.protobuf.ar subBuilder = Client$ClientUnreadConversationState.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureUnreadState();
               this.unreadState.add((Client$ClientUnreadConversationState) subBuilder.buildPartial());
               break;
            }
            case 64: {
               this.bitField0 |= 4;
               this.maxResponseSizeBytes = input.readInt32();
               break;
            }
            // When parseUnknownField reports false, reading stops and the builder is returned with
            // whatever was read so far.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Always true here; build instead consults the built message's own isInitialized.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Same as buildPartial, but throws the exception made by newUninitializedMessageException when
    * the result reports it is not initialized.
    */
   @Override
   public final Client$ClientSyncAllNewEventsRequest build() {
      Client$ClientSyncAllNewEventsRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Each list is copied into a new ArrayList and wrapped as unmodifiable, so later adds on this
    * builder never reach the built message. Nested messages are handed over by reference.
    * bitField0 is copied unchanged, so presence in the message matches the builder.
    */
   @Override
   public final Client$ClientSyncAllNewEventsRequest buildPartial() {
      Client$ClientSyncAllNewEventsRequest result = new Client$ClientSyncAllNewEventsRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.lastSyncTimestamp_ = this.lastSyncTimestamp;
      result.localState_ = Collections.unmodifiableList(new ArrayList<Client$ClientLocalConversationState>(this.localState));
      result.maxTotalEvents_ = this.maxTotalEvents;
      result.syncFilter_ = Collections.unmodifiableList(new ArrayList<Client$ClientSyncFilter>(this.syncFilter));
      result.noMissedEventsExpected_ = this.noMissedEventsExpected;
      result.unreadState_ = Collections.unmodifiableList(new ArrayList<Client$ClientUnreadConversationState>(this.unreadState));
      result.maxResponseSizeBytes_ = this.maxResponseSizeBytes;
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * Runs the superclass clear_2 before resetting this builder's own fields.
    */
   @Override
   public final ClientSyncAllNewEventsRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Takes a snapshot with buildPartial and merges it into a fresh builder, so the clone gets its
    * own lists. The merge copies only fields that are marked present or are non-empty, which
    * reproduces the same bits.
    */
   @Override
   public final ClientSyncAllNewEventsRequestBuilder clone() {
      return new ClientSyncAllNewEventsRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSyncAllNewEventsRequest getDefaultInstanceForType() {
      return Client$ClientSyncAllNewEventsRequest.getDefaultInstance();
   }

   /**
    * Casts to the request type; passing any other message type throws ClassCastException.
    */
   @Override
   public final ClientSyncAllNewEventsRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSyncAllNewEventsRequest) other);
   }
}
