/*
 * Gathers the fields of a recent-conversations sync request and builds an immutable
 * Client$ClientSyncRecentConversationsRequest from them. Setters, a merge from another message and
 * a tag-by-tag merge from an encoded stream all write the same private fields and presence bits.
 * The syncFilter list begins as the default instance's list and is replaced by an owned ArrayList
 * on its first write. buildPartial copies everything out, and build adds the initialization check.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientSyncRecentConversationsRequest; presence bits match the message's. */
public final class ClientSyncRecentConversationsRequestBuilder extends com.google.protobuf.q {
   /**
    * Presence bits follow wire order here: 1 requestHeader, 2 endTimestamp, 4 maxConversations and
    * 8 maxEventsPerConversation, while syncFilter has no bit. Setting all four scalars gives 15.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private long endTimestamp;
   private int maxConversations;
   private int maxEventsPerConversation;
   /**
    * Holds the default instance's list until ensureSyncFilter replaces it; the identity of this
    * reference is what that method tests.
    */
   private List<Client$ClientSyncFilter> syncFilter;

   ClientSyncRecentConversationsRequestBuilder() {
      this.resetFields();
   }

   static ClientSyncRecentConversationsRequestBuilder access$2000() {
      return new ClientSyncRecentConversationsRequestBuilder();
   }

   /**
    * Resets bits and values to the defaults and restores the shared list, so the next add
    * allocates a new one.
    */
   private ClientSyncRecentConversationsRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientSyncRecentConversationsRequest.getDefaultInstance().requestHeader_;
      this.endTimestamp = Client$ClientSyncRecentConversationsRequest.getDefaultInstance().endTimestamp_;
      this.maxConversations = Client$ClientSyncRecentConversationsRequest.getDefaultInstance().maxConversations_;
      this.maxEventsPerConversation = Client$ClientSyncRecentConversationsRequest.getDefaultInstance().maxEventsPerConversation_;
      this.syncFilter = Client$ClientSyncRecentConversationsRequest.getDefaultInstance().syncFilter_;
      return this;
   }

   /**
    * Stores the reference as given and sets bit 1; there is no copy and no null check here.
    */
   public final ClientSyncRecentConversationsRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientSyncRecentConversationsRequestBuilder setEndTimestamp(long value) {
      this.bitField0 |= 2;
      this.endTimestamp = value;
      return this;
   }

   public final ClientSyncRecentConversationsRequestBuilder setMaxConversations(int value) {
      this.bitField0 |= 4;
      this.maxConversations = value;
      return this;
   }

   public final ClientSyncRecentConversationsRequestBuilder setMaxEventsPerConversation(int value) {
      this.bitField0 |= 8;
      this.maxEventsPerConversation = value;
      return this;
   }

   /**
    * ensureSyncFilter runs first so that the value goes into an owned list. Duplicate values are
    * kept, since nothing here filters them.
    */
   public final ClientSyncRecentConversationsRequestBuilder addSyncFilter(Client$ClientSyncFilter value) {
      this.ensureSyncFilter();
      this.syncFilter.add(value);
      return this;
   }

   public final ClientSyncRecentConversationsRequestBuilder addAllSyncFilter(Iterable<? extends Client$ClientSyncFilter> values) {
      this.ensureSyncFilter();
      for (Client$ClientSyncFilter value : values) {
         this.syncFilter.add(value);
      }
      return this;
   }

   /**
    * Uses an identity comparison, so only the default instance's own list is replaced, never a
    * private list that is merely empty.
    */
   private void ensureSyncFilter() {
      if (this.syncFilter == Client$ClientSyncRecentConversationsRequest.getDefaultInstance().syncFilter_) {
         this.syncFilter = new ArrayList<Client$ClientSyncFilter>();
      }
   }

   /**
    * Merges another request into this one. Present scalars overwrite, a present header merges into
    * an existing one or is taken directly, and filters are appended, so [A] here plus [A, B] in
    * other gives [A, A, B]. Merging the default instance returns at once.
    */
   public final ClientSyncRecentConversationsRequestBuilder mergeFrom(Client$ClientSyncRecentConversationsRequest other) {
      if (other == Client$ClientSyncRecentConversationsRequest.getDefaultInstance()) {
         return this;
      }
      // toBuilder is called only when this builder already holds a header, so no merge is made
      // into the default value.
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.endTimestamp = other.endTimestamp_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.maxConversations = other.maxConversations_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.maxEventsPerConversation = other.maxEventsPerConversation_;
         this.bitField0 |= 8;
      }
      // Non-emptiness stands in for presence, so nothing is allocated when other has no filters.
      if (!other.syncFilter_.isEmpty()) {
         this.ensureSyncFilter();
         this.syncFilter.addAll(other.syncFilter_);
      }
      return this;
   }

   /**
    * Reads encoded fields until the loop returns. A tag is the field number shifted left three
    * bits and ORed with the wire type, so 24 is field 3 varint and 40 is field 5 varint. Tag 0
    * returns the builder.
    */
   @Override
   public final ClientSyncRecentConversationsRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.endTimestamp = input.readInt64();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.maxConversations = input.readInt32();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.maxEventsPerConversation = input.readInt32();
               break;
            }
            // A number that forNumber does not recognise yields null and is dropped; only
            // recognised filters are appended.
            case 40: {
               Client$ClientSyncFilter value = Client$ClientSyncFilter.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.ensureSyncFilter();
               this.syncFilter.add(value);
               break;
            }
            // A false answer from parseUnknownField stops reading and returns the builder with the
            // fields read so far.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Constant true; build relies on the built message's isInitialized instead.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Client$ClientSyncRecentConversationsRequest build() {
      Client$ClientSyncRecentConversationsRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * syncFilter is copied into a new unmodifiable list, so later adds here do not change the built
    * message. The header is passed by reference, and bitField0 is copied unchanged.
    */
   @Override
   public final Client$ClientSyncRecentConversationsRequest buildPartial() {
      Client$ClientSyncRecentConversationsRequest result = new Client$ClientSyncRecentConversationsRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.endTimestamp_ = this.endTimestamp;
      result.maxConversations_ = this.maxConversations;
      result.maxEventsPerConversation_ = this.maxEventsPerConversation;
      result.syncFilter_ = Collections.unmodifiableList(new ArrayList<Client$ClientSyncFilter>(this.syncFilter));
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * The superclass clear_2 runs first, and then this builder's own fields go back to their
    * defaults.
    */
   @Override
   public final ClientSyncRecentConversationsRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Takes a snapshot with buildPartial and merges it into a fresh builder, which gets its own
    * list and the same present fields.
    */
   @Override
   public final ClientSyncRecentConversationsRequestBuilder clone() {
      return new ClientSyncRecentConversationsRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSyncRecentConversationsRequest getDefaultInstanceForType() {
      return Client$ClientSyncRecentConversationsRequest.getDefaultInstance();
   }

   /**
    * Casts to this request type; any other message type throws ClassCastException.
    */
   @Override
   public final ClientSyncRecentConversationsRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSyncRecentConversationsRequest) other);
   }
}
