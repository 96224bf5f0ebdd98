/*
 * Gathers the fields of a Client$ClientGetSuggestedEntitiesRequest and copies them into a new
 * message in buildPartial. Input comes from setters and adders, from another message through
 * mergeFrom, or from the tag loop over wire input. Presence bits in bitField0 are 1 requestHeader,
 * 2 maxCount and 4 includeAvailability. The three lists carry no bit and only grow, by appends or
 * merges, and each is swapped for a new ArrayList by its ensure method before the first write.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientGetSuggestedEntitiesRequest; presence bits match the message's. */
public final class GetSuggestedEntitiesRequestBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private List<Client$ClientEntityId> givenEntityId;
   private List<Client$ClientEntityFilterType> entityTypeFilter;
   private int maxCount;
   private boolean includeAvailability;
   private List<Client$ClientParticipantId> givenId;

   GetSuggestedEntitiesRequestBuilder() {
      this.resetFields();
   }

   static GetSuggestedEntitiesRequestBuilder create() {
      return new GetSuggestedEntitiesRequestBuilder();
   }

   private GetSuggestedEntitiesRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientGetSuggestedEntitiesRequest.getDefaultInstance().requestHeader_;
      // The lists start as the default instance's own list objects. Because the ensure methods
      // compare against these by identity, the first add to each list allocates a fresh list
      // instead of writing into the default one.
      this.givenEntityId = Client$ClientGetSuggestedEntitiesRequest.getDefaultInstance().givenEntityId_;
      this.entityTypeFilter = Client$ClientGetSuggestedEntitiesRequest.getDefaultInstance().entityTypeFilter_;
      this.maxCount = Client$ClientGetSuggestedEntitiesRequest.getDefaultInstance().maxCount_;
      this.includeAvailability = Client$ClientGetSuggestedEntitiesRequest.getDefaultInstance().includeAvailability_;
      this.givenId = Client$ClientGetSuggestedEntitiesRequest.getDefaultInstance().givenId_;
      return this;
   }

   public final GetSuggestedEntitiesRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   /**
    * Adding sets no bit. Duplicates are kept, and order is carried into the built message.
    */
   public final GetSuggestedEntitiesRequestBuilder addGivenEntityId(Client$ClientEntityId value) {
      this.ensureGivenEntityId();
      this.givenEntityId.add(value);
      return this;
   }

   public final GetSuggestedEntitiesRequestBuilder addGivenEntityId(com.google.protobuf.ar builderForValue) {
      return this.addGivenEntityId((Client$ClientEntityId) builderForValue.build());
   }

   /**
    * Elements are added one at a time, so if the iterable throws partway, those already added
    * remain.
    */
   public final GetSuggestedEntitiesRequestBuilder addAllGivenEntityId(Iterable<? extends Client$ClientEntityId> values) {
      this.ensureGivenEntityId();
      for (Client$ClientEntityId value : values) {
         this.givenEntityId.add(value);
      }
      return this;
   }

   private void ensureGivenEntityId() {
      if (this.givenEntityId == Client$ClientGetSuggestedEntitiesRequest.getDefaultInstance().givenEntityId_) {
         this.givenEntityId = new ArrayList<Client$ClientEntityId>();
      }
   }

   public final GetSuggestedEntitiesRequestBuilder addEntityTypeFilter(Client$ClientEntityFilterType value) {
      this.ensureEntityTypeFilter();
      this.entityTypeFilter.add(value);
      return this;
   }

   public final GetSuggestedEntitiesRequestBuilder addAllEntityTypeFilter(Iterable<? extends Client$ClientEntityFilterType> values) {
      this.ensureEntityTypeFilter();
      for (Client$ClientEntityFilterType value : values) {
         this.entityTypeFilter.add(value);
      }
      return this;
   }

   private void ensureEntityTypeFilter() {
      if (this.entityTypeFilter == Client$ClientGetSuggestedEntitiesRequest.getDefaultInstance().entityTypeFilter_) {
         this.entityTypeFilter = new ArrayList<Client$ClientEntityFilterType>();
      }
   }

   /**
    * Any int is accepted, zero and negatives included. Bit 2 is set even when the value equals the
    * default, so the message then reports maxCount as present.
    */
   public final GetSuggestedEntitiesRequestBuilder setMaxCount(int value) {
      this.bitField0 |= 2;
      this.maxCount = value;
      return this;
   }

   /**
    * Setting false still sets bit 4, which differs from never calling this method.
    */
   public final GetSuggestedEntitiesRequestBuilder setIncludeAvailability(boolean value) {
      this.bitField0 |= 4;
      this.includeAvailability = value;
      return this;
   }

   public final GetSuggestedEntitiesRequestBuilder addGivenId(Client$ClientParticipantId value) {
      this.ensureGivenId();
      this.givenId.add(value);
      return this;
   }

   public final GetSuggestedEntitiesRequestBuilder addGivenId(com.google.protobuf.ar builderForValue) {
      return this.addGivenId((Client$ClientParticipantId) builderForValue.build());
   }

   public final GetSuggestedEntitiesRequestBuilder addAllGivenId(Iterable<? extends Client$ClientParticipantId> values) {
      this.ensureGivenId();
      for (Client$ClientParticipantId value : values) {
         this.givenId.add(value);
      }
      return this;
   }

   private void ensureGivenId() {
      if (this.givenId == Client$ClientGetSuggestedEntitiesRequest.getDefaultInstance().givenId_) {
         this.givenId = new ArrayList<Client$ClientParticipantId>();
      }
   }

   public final GetSuggestedEntitiesRequestBuilder mergeFrom(Client$ClientGetSuggestedEntitiesRequest other) {
      // This is an identity test only. A distinct empty message walks every check below and
      // changes nothing.
      if (other == Client$ClientGetSuggestedEntitiesRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // A header already set here gets other's merged on top of it; an unset one is replaced by
         // other's object as is.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      // Each list appends other's elements after its own: 2 given entity ids here and 1 in other
      // give 3.
      if (!other.givenEntityId_.isEmpty()) {
         this.ensureGivenEntityId();
         this.givenEntityId.addAll(other.givenEntityId_);
      }
      if (!other.entityTypeFilter_.isEmpty()) {
         this.ensureEntityTypeFilter();
         this.entityTypeFilter.addAll(other.entityTypeFilter_);
      }
      if ((other.bitField0_ & 2) == 2) {
         // Scalars present in other overwrite: maxCount 10 here and 25 in other leaves 25 with bit
         // 2 set.
         this.maxCount = other.maxCount_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.includeAvailability = other.includeAvailability_;
         this.bitField0 |= 4;
      }
      if (!other.givenId_.isEmpty()) {
         this.ensureGivenId();
         this.givenId.addAll(other.givenId_);
      }
      return this;
   }

   @Override
   public final GetSuggestedEntitiesRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags are field number << 3 | wire type. Tags 10, 18 and 50 are fields 1, 2 and 6,
            // read as nested messages. Tags 24, 32 and 40 are fields 3, 4 and 5 with wire type 0,
            // holding the filter enum, maxCount and includeAvailability.
            case 10: {
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               // Each occurrence starts from a fresh default builder, so it becomes its own list
               // element.
               com.google.protobuf.ar subBuilder = Client$ClientEntityId.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureGivenEntityId();
               this.givenEntityId.add((Client$ClientEntityId) subBuilder.buildPartial());
               break;
            }
            case 24: {
               // forNumber gives null for a number with no matching constant. That value is
               // dropped, neither added nor kept elsewhere, so the list holds only recognized
               // filters.
               Client$ClientEntityFilterType value = Client$ClientEntityFilterType.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.ensureEntityTypeFilter();
               this.entityTypeFilter.add(value);
               break;
            }
            case 32: {
               this.bitField0 |= 2;
               this.maxCount = input.readInt32();
               break;
            }
            case 40: {
               this.bitField0 |= 4;
               this.includeAvailability = input.h();
               break;
            }
            case 50: {
               com.google.protobuf.ar subBuilder = Client$ClientParticipantId.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureGivenId();
               this.givenId.add((Client$ClientParticipantId) subBuilder.buildPartial());
               break;
            }
            default:
               // A false result from parseUnknownField ends parsing and returns the builder with
               // the fields read so far.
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
   public final Client$ClientGetSuggestedEntitiesRequest build() {
      Client$ClientGetSuggestedEntitiesRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientGetSuggestedEntitiesRequest buildPartial() {
      Client$ClientGetSuggestedEntitiesRequest result = new Client$ClientGetSuggestedEntitiesRequest(this);
      result.requestHeader_ = this.requestHeader;
      // Each list is copied and wrapped unmodifiable, so later adds on this builder do not reach
      // the returned message.
      result.givenEntityId_ = Collections.unmodifiableList(new ArrayList<Client$ClientEntityId>(this.givenEntityId));
      result.entityTypeFilter_ = Collections.unmodifiableList(new ArrayList<Client$ClientEntityFilterType>(this.entityTypeFilter));
      result.maxCount_ = this.maxCount;
      result.includeAvailability_ = this.includeAvailability;
      result.givenId_ = Collections.unmodifiableList(new ArrayList<Client$ClientParticipantId>(this.givenId));
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final GetSuggestedEntitiesRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final GetSuggestedEntitiesRequestBuilder clone() {
      // The snapshot merges into a builder with no bits set, so the header is taken by reference
      // and non-empty lists are copied into new ArrayLists.
      return new GetSuggestedEntitiesRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientGetSuggestedEntitiesRequest getDefaultInstanceForType() {
      return Client$ClientGetSuggestedEntitiesRequest.getDefaultInstance();
   }

   @Override
   public final GetSuggestedEntitiesRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientGetSuggestedEntitiesRequest) other);
   }
}
