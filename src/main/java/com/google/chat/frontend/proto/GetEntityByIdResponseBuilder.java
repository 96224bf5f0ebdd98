/*
 * Builds a Client$ClientGetEntityByIdResponse from a response header and a list of
 * Client$ClientEntity values. Entities can be added one by one, from an Iterable, by merging
 * another response, or by decoding stream tags, and each path first calls ensureEntity so the
 * default instance's list is swapped for a builder-owned ArrayList. buildPartial gives the message
 * an unmodifiable copy of that list, and the static access$2000 turns an uninitialized result into
 * InvalidProtocolBufferException.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientGetEntityByIdResponse; presence bits match the message's. */
public final class GetEntityByIdResponseBuilder extends com.google.protobuf.q {
   /**
    * Only bit 1 is used, for responseHeader; mergeFrom judges entity presence by whether the list
    * is empty.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private List<Client$ClientEntity> entity;

   GetEntityByIdResponseBuilder() {
      this.resetFields();
   }

   /**
    * The cast limits this to builders of this class; it builds through buildPartial and rethrows
    * an uninitialized result as InvalidProtocolBufferException.
    */
   static Client$ClientGetEntityByIdResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientGetEntityByIdResponse result = ((GetEntityByIdResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static GetEntityByIdResponseBuilder access$2100() {
      return new GetEntityByIdResponseBuilder();
   }

   private GetEntityByIdResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientGetEntityByIdResponse.getDefaultInstance().responseHeader_;
      this.entity = Client$ClientGetEntityByIdResponse.getDefaultInstance().entity_;
      return this;
   }

   public final GetEntityByIdResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final GetEntityByIdResponseBuilder addEntity(Client$ClientEntity value) {
      this.ensureEntity();
      this.entity.add(value);
      return this;
   }

   public final GetEntityByIdResponseBuilder addEntity(com.google.protobuf.ar builderForValue) {
      return this.addEntity((Client$ClientEntity) builderForValue.build());
   }

   /**
    * Every value is added in iteration order and duplicates are kept; an empty iterable still
    * detaches the builder from the default list.
    */
   public final GetEntityByIdResponseBuilder addAllEntity(Iterable<? extends Client$ClientEntity> values) {
      this.ensureEntity();
      for (Client$ClientEntity value : values) {
         this.entity.add(value);
      }
      return this;
   }

   /**
    * The identity check against the default instance's list makes adds land in a list the builder
    * owns, and an owned list is reused rather than replaced.
    */
   private void ensureEntity() {
      if (this.entity == Client$ClientGetEntityByIdResponse.getDefaultInstance().entity_) {
         this.entity = new ArrayList<Client$ClientEntity>();
      }
   }

   public final GetEntityByIdResponseBuilder mergeFrom(Client$ClientGetEntityByIdResponse other) {
      if (other == Client$ClientGetEntityByIdResponse.getDefaultInstance()) {
         return this;
      }
      // The header merges into the current value only when bit 1 is already set here; otherwise
      // other's header is used by reference.
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      // Entities are appended after the existing ones, so 2 entities merged into a builder holding
      // 1 give a list of 3.
      if (!other.entity_.isEmpty()) {
         this.ensureEntity();
         this.entity.addAll(other.entity_);
      }
      return this;
   }

   @Override
   public final GetEntityByIdResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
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
            // Tag 18 is field 2, length-delimited (2 << 3 | 2); each occurrence is decoded from a
            // fresh default entity and appended as one list element.
            case 18: {
               com.google.protobuf.ar subBuilder = Client$ClientEntity.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureEntity();
               this.entity.add((Client$ClientEntity) subBuilder.buildPartial());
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
   public final Client$ClientGetEntityByIdResponse build() {
      Client$ClientGetEntityByIdResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientGetEntityByIdResponse buildPartial() {
      Client$ClientGetEntityByIdResponse result = new Client$ClientGetEntityByIdResponse(this);
      result.responseHeader_ = this.responseHeader;
      // The copy detaches the message's list from the builder, so later addEntity calls do not
      // change a message already built.
      result.entity_ = Collections.unmodifiableList(new ArrayList<Client$ClientEntity>(this.entity));
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final GetEntityByIdResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final GetEntityByIdResponseBuilder clone() {
      // clone appends the snapshot's entities to a fresh list, while the header is shared by
      // reference.
      return new GetEntityByIdResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientGetEntityByIdResponse getDefaultInstanceForType() {
      return Client$ClientGetEntityByIdResponse.getDefaultInstance();
   }

   @Override
   public final GetEntityByIdResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientGetEntityByIdResponse) other);
   }
}
