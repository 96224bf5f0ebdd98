/*
 * Builds a Client$ClientQueryPresenceRequest from setters, add calls, another request or an
 * encoded stream: a Client$ClientRequestHeader, a list of participant ids and a list of field-mask
 * enum values. Only the header has a presence bit; the two lists are judged by their contents.
 * Each list starts as the default instance's own list and is replaced by a private ArrayList on
 * the first write, and buildPartial copies both into unmodifiable lists so built messages stay
 * detached from later list edits.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientQueryPresenceRequest; presence bits match the message's. */
public final class ClientQueryPresenceRequestBuilder extends com.google.protobuf.q {
   /**
    * Only bit 1, for the request header, is used; the lists carry no bits.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   /**
    * The shared default list until ensureParticipantId swaps in an ArrayList; the check is by
    * identity.
    */
   private List<Client$ClientParticipantId> participantId;
   private List<Client$ClientQueryPresenceRequest$ClientFieldMask> fieldMask;

   ClientQueryPresenceRequestBuilder() {
      this.resetFields();
   }

   static ClientQueryPresenceRequestBuilder create() {
      return new ClientQueryPresenceRequestBuilder();
   }

   private ClientQueryPresenceRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientQueryPresenceRequest.getDefaultInstance().requestHeader_;
      this.participantId = Client$ClientQueryPresenceRequest.getDefaultInstance().participantId_;
      this.fieldMask = Client$ClientQueryPresenceRequest.getDefaultInstance().fieldMask_;
      return this;
   }

   /**
    * Replaces any held header outright, unlike mergeFrom, which merges into a header already held.
    */
   public final ClientQueryPresenceRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientQueryPresenceRequestBuilder addParticipantId(Client$ClientParticipantId value) {
      this.ensureParticipantId();
      this.participantId.add(value);
      return this;
   }

   public final ClientQueryPresenceRequestBuilder addParticipantId(com.google.protobuf.ar builderForValue) {
      // The supplied builder is built and cast, then appended like a direct value.
      return this.addParticipantId((Client$ClientParticipantId) builderForValue.build());
   }

   public final ClientQueryPresenceRequestBuilder addAllParticipantId(Iterable<? extends Client$ClientParticipantId> values) {
      this.ensureParticipantId();
      for (Client$ClientParticipantId value : values) {
         this.participantId.add(value);
      }
      return this;
   }

   /**
    * Copy-on-write: without this swap the first add would write into the default instance's list,
    * which every fresh or reset builder points at.
    */
   private void ensureParticipantId() {
      if (this.participantId == Client$ClientQueryPresenceRequest.getDefaultInstance().participantId_) {
         this.participantId = new ArrayList<Client$ClientParticipantId>();
      }
   }

   public final ClientQueryPresenceRequestBuilder addFieldMask(Client$ClientQueryPresenceRequest$ClientFieldMask value) {
      this.ensureFieldMask();
      this.fieldMask.add(value);
      return this;
   }

   public final ClientQueryPresenceRequestBuilder addAllFieldMask(Iterable<? extends Client$ClientQueryPresenceRequest$ClientFieldMask> values) {
      this.ensureFieldMask();
      for (Client$ClientQueryPresenceRequest$ClientFieldMask value : values) {
         this.fieldMask.add(value);
      }
      return this;
   }

   /**
    * The same copy-on-write guard for the field-mask list.
    */
   private void ensureFieldMask() {
      if (this.fieldMask == Client$ClientQueryPresenceRequest.getDefaultInstance().fieldMask_) {
         this.fieldMask = new ArrayList<Client$ClientQueryPresenceRequest$ClientFieldMask>();
      }
   }

   public final ClientQueryPresenceRequestBuilder mergeFrom(Client$ClientQueryPresenceRequest other) {
      if (other == Client$ClientQueryPresenceRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // A header already held (bit 1 set) is merged with other's through a builder and rebuilt;
         // otherwise other's header is adopted by reference.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      // Lists are appended, never replaced: merging a request with two ids into a builder holding
      // one leaves three, in that order.
      if (!other.participantId_.isEmpty()) {
         this.ensureParticipantId();
         this.participantId.addAll(other.participantId_);
      }
      if (!other.fieldMask_.isEmpty()) {
         this.ensureFieldMask();
         this.fieldMask.addAll(other.fieldMask_);
      }
      return this;
   }

   @Override
   public final ClientQueryPresenceRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Tag 10 is field 1, length-delimited; the sub-builder is seeded from the current
               // header, so it is the base for what is read.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               // Tag 18 is field 2; each occurrence is read into a fresh builder from the default
               // instance and appended, so duplicate ids are kept.
               com.google.protobuf.ar subBuilder = Client$ClientParticipantId.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureParticipantId();
               this.participantId.add((Client$ClientParticipantId) subBuilder.buildPartial());
               break;
            }
            case 24: {
               // Tag 24 is field 3 as a varint; a number that forNumber maps to null is dropped
               // instead of added, so the list can end up shorter than the values on the wire.
               Client$ClientQueryPresenceRequest$ClientFieldMask value = Client$ClientQueryPresenceRequest$ClientFieldMask.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.ensureFieldMask();
               this.fieldMask.add(value);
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
   public final Client$ClientQueryPresenceRequest build() {
      Client$ClientQueryPresenceRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientQueryPresenceRequest buildPartial() {
      Client$ClientQueryPresenceRequest result = new Client$ClientQueryPresenceRequest(this);
      result.requestHeader_ = this.requestHeader;
      // Each list is copied before wrapping, so adds after build do not reach the built message.
      result.participantId_ = Collections.unmodifiableList(new ArrayList<Client$ClientParticipantId>(this.participantId));
      result.fieldMask_ = Collections.unmodifiableList(new ArrayList<Client$ClientQueryPresenceRequest$ClientFieldMask>(this.fieldMask));
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientQueryPresenceRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientQueryPresenceRequestBuilder clone() {
      // The clone appends the snapshot's lists into its own new lists and adopts the header by
      // reference, since its bit 1 starts unset.
      return new ClientQueryPresenceRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientQueryPresenceRequest getDefaultInstanceForType() {
      return Client$ClientQueryPresenceRequest.getDefaultInstance();
   }

   @Override
   public final ClientQueryPresenceRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientQueryPresenceRequest) other);
   }
}
