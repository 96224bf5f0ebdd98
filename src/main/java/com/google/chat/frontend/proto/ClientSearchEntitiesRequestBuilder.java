/*
 * Assembles a search request from a request header, a repeated list of entity filter types, a
 * query, a maximum count and an availability flag, then copies them into a
 * Client$ClientSearchEntitiesRequest. The header, query, count and flag use bits 1, 2, 4 and 8 of
 * bitField0. The list has no bit, so its presence is simply whether it is empty. The list starts
 * as the default instance's own list and is replaced with a private ArrayList before the first
 * addition. buildPartial gives the message an unmodifiable copy, so later additions to the builder
 * never reach a message already built.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientSearchEntitiesRequest; presence bits match the message's. */
public final class ClientSearchEntitiesRequestBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   /**
    * While this is the same object as the default instance's list, it must not be added to. For
    * that reason every add path first calls ensureEntityTypeFilter.
    */
   private List<Client$ClientEntityFilterType> entityTypeFilter;
   private Object query;
   private int maxCount;
   private boolean includeAvailability;

   ClientSearchEntitiesRequestBuilder() {
      this.resetFields();
   }

   static ClientSearchEntitiesRequestBuilder access$2000() {
      return new ClientSearchEntitiesRequestBuilder();
   }

   private ClientSearchEntitiesRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientSearchEntitiesRequest.getDefaultInstance().requestHeader_;
      this.entityTypeFilter = Client$ClientSearchEntitiesRequest.getDefaultInstance().entityTypeFilter_;
      this.query = Client$ClientSearchEntitiesRequest.getDefaultInstance().query_;
      this.maxCount = Client$ClientSearchEntitiesRequest.getDefaultInstance().maxCount_;
      this.includeAvailability = Client$ClientSearchEntitiesRequest.getDefaultInstance().includeAvailability_;
      return this;
   }

   public final ClientSearchEntitiesRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientSearchEntitiesRequestBuilder addEntityTypeFilter(Client$ClientEntityFilterType value) {
      this.ensureEntityTypeFilter();
      this.entityTypeFilter.add(value);
      return this;
   }

   public final ClientSearchEntitiesRequestBuilder addAllEntityTypeFilter(Iterable<? extends Client$ClientEntityFilterType> values) {
      this.ensureEntityTypeFilter();
      // One add per element. An empty iterable still swaps in a fresh empty list, which builds the
      // same as the default.
      for (Client$ClientEntityFilterType value : values) {
         this.entityTypeFilter.add(value);
      }
      return this;
   }

   private void ensureEntityTypeFilter() {
      // This is a reference comparison. After the first swap the builder keeps its own list, and
      // later calls leave it alone until resetFields restores the default reference.
      if (this.entityTypeFilter == Client$ClientSearchEntitiesRequest.getDefaultInstance().entityTypeFilter_) {
         this.entityTypeFilter = new ArrayList<Client$ClientEntityFilterType>();
      }
   }

   public final ClientSearchEntitiesRequestBuilder setQuery(String value) {
      this.bitField0 |= 2;
      this.query = value;
      return this;
   }

   public final ClientSearchEntitiesRequestBuilder setMaxCount(int value) {
      this.bitField0 |= 4;
      this.maxCount = value;
      return this;
   }

   public final ClientSearchEntitiesRequestBuilder setIncludeAvailability(boolean value) {
      this.bitField0 |= 8;
      this.includeAvailability = value;
      return this;
   }

   public final ClientSearchEntitiesRequestBuilder mergeFrom(Client$ClientSearchEntitiesRequest other) {
      if (other == Client$ClientSearchEntitiesRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If our header bit is set the two headers are merged through a nested builder; otherwise
         // the other header is taken by reference.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      // Repeated values are appended, not replaced or deduplicated. For example, ours [A] merged
      // with [A, B] gives [A, A, B]. An empty list on the other side skips ensureEntityTypeFilter,
      // leaving ours as it was.
      if (!other.entityTypeFilter_.isEmpty()) {
         this.ensureEntityTypeFilter();
         this.entityTypeFilter.addAll(other.entityTypeFilter_);
      }
      if ((other.bitField0_ & 2) == 2) {
         this.query = other.query_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.maxCount = other.maxCount_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.includeAvailability = other.includeAvailability_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final ClientSearchEntitiesRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tag 10 is field 1 (length-delimited header). 16 is field 2 as a varint, carrying one
         // filter value per occurrence. 26 is the query. 32 and 40 are fields 4 and 5 as varints.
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
               Client$ClientEntityFilterType value = Client$ClientEntityFilterType.forNumber(input.l());
               // A null from forNumber skips this occurrence, so unlisted filter numbers never
               // enter the list.
               if (value == null) {
                  break;
               }
               this.ensureEntityTypeFilter();
               this.entityTypeFilter.add(value);
               break;
            }
            case 26: {
               this.bitField0 |= 2;
               this.query = input.j();
               break;
            }
            case 32: {
               this.bitField0 |= 4;
               // The count is stored as read, with no range check in this builder.
               this.maxCount = input.readInt32();
               break;
            }
            case 40: {
               this.bitField0 |= 8;
               this.includeAvailability = input.h();
               break;
            }
            default:
               // Parsing ends when parseUnknownField returns false, keeping everything read so
               // far.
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
   public final Client$ClientSearchEntitiesRequest build() {
      Client$ClientSearchEntitiesRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSearchEntitiesRequest buildPartial() {
      Client$ClientSearchEntitiesRequest result = new Client$ClientSearchEntitiesRequest(this);
      result.requestHeader_ = this.requestHeader;
      // Copying into a new ArrayList and wrapping it keeps the message's list fixed. For example,
      // adding a third filter after building with two leaves the built message with two.
      result.entityTypeFilter_ = Collections.unmodifiableList(new ArrayList<Client$ClientEntityFilterType>(this.entityTypeFilter));
      result.query_ = this.query;
      result.maxCount_ = this.maxCount;
      result.includeAvailability_ = this.includeAvailability;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSearchEntitiesRequestBuilder clear() {
      super.clear_2();
      // resetFields restores the default list reference and a zero mask, so the next addition
      // again swaps in a fresh list.
      return this.resetFields();
   }

   @Override
   public final ClientSearchEntitiesRequestBuilder clone() {
      // The clone's list starts as the default and is filled by addAll from the built copy, so the
      // two builders never share a list object.
      return new ClientSearchEntitiesRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSearchEntitiesRequest getDefaultInstanceForType() {
      return Client$ClientSearchEntitiesRequest.getDefaultInstance();
   }

   @Override
   public final ClientSearchEntitiesRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSearchEntitiesRequest) other);
   }
}
