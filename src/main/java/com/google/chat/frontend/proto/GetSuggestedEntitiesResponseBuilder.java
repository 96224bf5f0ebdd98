/*
 * Accumulates a response header, a list of entities and a scoringFailed flag, then turns them into
 * Client$ClientGetSuggestedEntitiesResponse messages. Values come in through setters, by merging
 * another message, or through a parse loop over tagged input, and every path updates the same
 * fields and presence bitmask. buildPartial copies that state into a new message, and build and
 * buildParsed add an initialization check on top. resetFields seeds every field from the message's
 * default instance, both on construction and on clear.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientGetSuggestedEntitiesResponse; presence bits match the message's. */
public final class GetSuggestedEntitiesResponseBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 marks responseHeader as set and bit 2 marks scoringFailed; the entity list has no bit.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   /**
    * Begins as the default instance's own list; ensureEntity replaces it with a builder-owned
    * ArrayList before the first add.
    */
   private List<Client$ClientEntity> entity;
   private boolean scoringFailed;

   GetSuggestedEntitiesResponseBuilder() {
      this.resetFields();
   }

   /**
    * Used after parsing: builds without checks, then turns an uninitialized result into
    * InvalidProtocolBufferException rather than the unconverted exception that build throws.
    */
   static Client$ClientGetSuggestedEntitiesResponse buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientGetSuggestedEntitiesResponse result = ((GetSuggestedEntitiesResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static GetSuggestedEntitiesResponseBuilder create() {
      return new GetSuggestedEntitiesResponseBuilder();
   }

   private GetSuggestedEntitiesResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientGetSuggestedEntitiesResponse.getDefaultInstance().responseHeader_;
      this.entity = Client$ClientGetSuggestedEntitiesResponse.getDefaultInstance().entity_;
      this.scoringFailed = Client$ClientGetSuggestedEntitiesResponse.getDefaultInstance().scoringFailed_;
      return this;
   }

   public final GetSuggestedEntitiesResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      // Setting bit 1 makes mergeFrom merge into this header instead of replacing it.
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final GetSuggestedEntitiesResponseBuilder addEntity(Client$ClientEntity value) {
      this.ensureEntity();
      this.entity.add(value);
      return this;
   }

   public final GetSuggestedEntitiesResponseBuilder addEntity(com.google.protobuf.ar builderForValue) {
      return this.addEntity((Client$ClientEntity) builderForValue.build());
   }

   public final GetSuggestedEntitiesResponseBuilder addAllEntity(Iterable<? extends Client$ClientEntity> values) {
      this.ensureEntity();
      for (Client$ClientEntity value : values) {
         this.entity.add(value);
      }
      return this;
   }

   private void ensureEntity() {
      // The comparison is by reference, so only the shared default list is swapped out; an empty
      // list the builder already owns is kept.
      if (this.entity == Client$ClientGetSuggestedEntitiesResponse.getDefaultInstance().entity_) {
         this.entity = new ArrayList<Client$ClientEntity>();
      }
   }

   public final GetSuggestedEntitiesResponseBuilder mergeFrom(Client$ClientGetSuggestedEntitiesResponse other) {
      if (other == Client$ClientGetSuggestedEntitiesResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If this builder already has a header, other's header is merged into a copy of it;
         // otherwise other's header is taken by reference.
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      // Entities are appended: merging [B, C] into a builder holding [A] leaves [A, B, C].
      if (!other.entity_.isEmpty()) {
         this.ensureEntity();
         this.entity.addAll(other.entity_);
      }
      if ((other.bitField0_ & 2) == 2) {
         this.scoringFailed = other.scoringFailed_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final GetSuggestedEntitiesResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Tags follow the protobuf layout of field number times eight plus wire type, so 10 is
         // field 1 and 18 is field 2 as length-delimited data, and 24 is field 3 as a varint; tag
         // 0 ends the loop.
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Parsing into a builder seeded from the current header makes a repeated field-1
               // occurrence merge into the earlier one.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = Client$ClientEntity.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureEntity();
               this.entity.add((Client$ClientEntity) subBuilder.buildPartial());
               break;
            }
            case 24: {
               this.bitField0 |= 2;
               this.scoringFailed = input.h();
               break;
            }
            default:
               // A false result from parseUnknownField stops parsing and returns what has been
               // read so far.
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
   public final Client$ClientGetSuggestedEntitiesResponse build() {
      Client$ClientGetSuggestedEntitiesResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientGetSuggestedEntitiesResponse buildPartial() {
      Client$ClientGetSuggestedEntitiesResponse result = new Client$ClientGetSuggestedEntitiesResponse(this);
      result.responseHeader_ = this.responseHeader;
      // The list is copied and wrapped unmodifiable, so later adds here do not reach messages
      // already built; the header is shared by reference.
      result.entity_ = Collections.unmodifiableList(new ArrayList<Client$ClientEntity>(this.entity));
      result.scoringFailed_ = this.scoringFailed;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final GetSuggestedEntitiesResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final GetSuggestedEntitiesResponseBuilder clone() {
      // Copies through a built snapshot, so the new builder gets the set fields, their bits and a
      // non-empty entity list.
      return new GetSuggestedEntitiesResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientGetSuggestedEntitiesResponse getDefaultInstanceForType() {
      return Client$ClientGetSuggestedEntitiesResponse.getDefaultInstance();
   }

   @Override
   public final GetSuggestedEntitiesResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientGetSuggestedEntitiesResponse) other);
   }
}
