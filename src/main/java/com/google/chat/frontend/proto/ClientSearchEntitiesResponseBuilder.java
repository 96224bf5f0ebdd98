/*
 * Collects the fields of a search-entities response (an optional response header, a repeated
 * entity list and an optional incomplete flag) and produces an immutable
 * Client$ClientSearchEntitiesResponse from them. Values come in through the setters, through
 * mergeFrom from another message, or through mergeFrom from a wire stream, and they leave through
 * buildPartial or build. bitField0 uses the same bit values the message uses, 1 for the header and
 * 2 for incomplete, and buildPartial copies it over unchanged. The entity list starts out as the
 * default instance's list object, and ensureEntity replaces it with a private ArrayList before
 * anything is added.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientSearchEntitiesResponse; presence bits match the message's. */
public final class ClientSearchEntitiesResponseBuilder extends com.google.protobuf.q {
   /**
    * Presence bits: 1 marks responseHeader and 2 marks incomplete. The entity list has no bit, and
    * mergeFrom treats an empty list as nothing to merge.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private List<Client$ClientEntity> entity;
   private boolean incomplete;

   ClientSearchEntitiesResponseBuilder() {
      this.resetFields();
   }

   /**
    * Builds the message and converts an uninitialized result into InvalidProtocolBufferException,
    * which is the exception parse-style callers declare. The argument must be a
    * ClientSearchEntitiesResponseBuilder, or the cast throws ClassCastException.
    */
   static Client$ClientSearchEntitiesResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientSearchEntitiesResponse result = ((ClientSearchEntitiesResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientSearchEntitiesResponseBuilder access$2100() {
      return new ClientSearchEntitiesResponseBuilder();
   }

   /**
    * Clears every presence bit and points each field back at the default instance's value,
    * including its list object. The next add therefore goes through ensureEntity's copy.
    */
   private ClientSearchEntitiesResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientSearchEntitiesResponse.getDefaultInstance().responseHeader_;
      this.entity = Client$ClientSearchEntitiesResponse.getDefaultInstance().entity_;
      this.incomplete = Client$ClientSearchEntitiesResponse.getDefaultInstance().incomplete_;
      return this;
   }

   public final ClientSearchEntitiesResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final ClientSearchEntitiesResponseBuilder addEntity(Client$ClientEntity value) {
      this.ensureEntity();
      this.entity.add(value);
      return this;
   }

   public final ClientSearchEntitiesResponseBuilder addEntity(com.google.protobuf.ar builderForValue) {
      return this.addEntity((Client$ClientEntity) builderForValue.build());
   }

   public final ClientSearchEntitiesResponseBuilder addAllEntity(Iterable<? extends Client$ClientEntity> values) {
      this.ensureEntity();
      for (Client$ClientEntity value : values) {
         this.entity.add(value);
      }
      return this;
   }

   /**
    * Compares by identity rather than equals. The list is swapped for a fresh ArrayList only while
    * it is still the default instance's own object, so that shared list is never mutated and later
    * adds reuse the builder's list.
    */
   private void ensureEntity() {
      if (this.entity == Client$ClientSearchEntitiesResponse.getDefaultInstance().entity_) {
         this.entity = new ArrayList<Client$ClientEntity>();
      }
   }

   /**
    * Returns at once for the default instance. Entities are appended, so this [A] merged with
    * other [B, C] gives [A, B, C], and a present incomplete flag overwrites the current value.
    */
   public final ClientSearchEntitiesResponseBuilder mergeFrom(Client$ClientSearchEntitiesResponse other) {
      if (other == Client$ClientSearchEntitiesResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If a header is already present, the two headers are combined through a builder of the
         // current one. Otherwise other's header object is adopted directly.
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if (!other.entity_.isEmpty()) {
         this.ensureEntity();
         this.entity.addAll(other.entity_);
      }
      if ((other.bitField0_ & 2) == 2) {
         this.incomplete = other.incomplete_;
         this.bitField0 |= 2;
      }
      return this;
   }

   /**
    * Tags follow protobuf wire encoding (field number shifted left three bits, plus the wire
    * type): 10 is field 1 length-delimited, 18 is field 2 length-delimited and 24 is field 3
    * varint. Tag 0, or a false result from parseUnknownField, ends the loop.
    */
   @Override
   public final ClientSearchEntitiesResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // The sub-builder starts from the current header rather than an empty one.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               // Each repeated entity starts from an empty builder and is appended as a new
               // element.
               com.google.protobuf.ar subBuilder = Client$ClientEntity.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureEntity();
               this.entity.add((Client$ClientEntity) subBuilder.buildPartial());
               break;
            }
            case 24: {
               this.bitField0 |= 2;
               this.incomplete = input.h();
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
   public final Client$ClientSearchEntitiesResponse build() {
      Client$ClientSearchEntitiesResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSearchEntitiesResponse buildPartial() {
      Client$ClientSearchEntitiesResponse result = new Client$ClientSearchEntitiesResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.entity_ = Collections.unmodifiableList(new ArrayList<Client$ClientEntity>(this.entity));
      result.incomplete_ = this.incomplete;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSearchEntitiesResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSearchEntitiesResponseBuilder clone() {
      return new ClientSearchEntitiesResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSearchEntitiesResponse getDefaultInstanceForType() {
      return Client$ClientSearchEntitiesResponse.getDefaultInstance();
   }

   @Override
   public final ClientSearchEntitiesResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSearchEntitiesResponse) other);
   }
}
