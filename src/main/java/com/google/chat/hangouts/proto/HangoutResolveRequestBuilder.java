/*
 * Builds HangoutClient$HangoutResolveRequest from a request header, an external key and a repeated
 * list of Client$ClientInviteeId. The two singular fields use presence bits in bitField0 (1 for
 * the header, 2 for the external key). The invitee list has no bit and is copy-on-write. It stays
 * the default instance's list until the first add, merge or parsed element, when ensureInvitee
 * swaps in a private ArrayList. buildPartial freezes a copy of the list, so later adds to the
 * builder do not show in messages already built.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientInviteeId;
import com.google.chat.frontend.proto.Client$ClientRequestHeader;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for HangoutClient$HangoutResolveRequest; presence bits match the message's. */
public final class HangoutResolveRequestBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private HangoutClient$Hangout$ExternalKey externalKey;
   /**
    * Holds either the default instance's invitee_ list, recognised by identity in ensureInvitee,
    * or a builder-owned ArrayList; only the latter is ever added to.
    */
   private List<Client$ClientInviteeId> invitee;

   HangoutResolveRequestBuilder() {
      this.resetFields();
   }

   static HangoutResolveRequestBuilder create() {
      return new HangoutResolveRequestBuilder();
   }

   private HangoutResolveRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = HangoutClient$HangoutResolveRequest.getDefaultInstance().requestHeader_;
      this.externalKey = HangoutClient$HangoutResolveRequest.getDefaultInstance().externalKey_;
      this.invitee = HangoutClient$HangoutResolveRequest.getDefaultInstance().invitee_;
      return this;
   }

   public final HangoutResolveRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final HangoutResolveRequestBuilder setExternalKey(HangoutClient$Hangout$ExternalKey value) {
      this.bitField0 |= 2;
      this.externalKey = value;
      return this;
   }

   /**
    * Appends the value as given, with no null check here; duplicates are kept, in insertion order.
    */
   public final HangoutResolveRequestBuilder addInvitee(Client$ClientInviteeId value) {
      this.ensureInvitee();
      this.invitee.add(value);
      return this;
   }

   /**
    * Builds the element with build(), not buildPartial, so whatever that build rejects never
    * reaches the list.
    */
   public final HangoutResolveRequestBuilder addInvitee(com.google.protobuf.ar builderForValue) {
      return this.addInvitee((Client$ClientInviteeId) builderForValue.build());
   }

   /**
    * Appends in iteration order. Even an empty iterable swaps in a private list through
    * ensureInvitee.
    */
   public final HangoutResolveRequestBuilder addAllInvitee(Iterable<? extends Client$ClientInviteeId> values) {
      this.ensureInvitee();
      for (Client$ClientInviteeId value : values) {
         this.invitee.add(value);
      }
      return this;
   }

   /**
    * Compares by reference, so once a private list exists it is kept even when empty, and the
    * shared default list is never written to by this builder.
    */
   private void ensureInvitee() {
      if (this.invitee == HangoutClient$HangoutResolveRequest.getDefaultInstance().invitee_) {
         this.invitee = new ArrayList<Client$ClientInviteeId>();
      }
   }

   /**
    * Header and external key follow the rule of merging when present here and taking other's value
    * otherwise. Invitees from other are appended after this builder's own, so merging messages
    * with 2 and 3 invitees yields 5, in that order.
    */
   public final HangoutResolveRequestBuilder mergeFrom(HangoutClient$HangoutResolveRequest other) {
      if (other == HangoutClient$HangoutResolveRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.externalKey = (this.bitField0 & 2) == 2 ? (HangoutClient$Hangout$ExternalKey) ((com.google.protobuf.q) this.externalKey.toBuilder()).mergeFrom(other.externalKey_).buildPartial() : other.externalKey_;
         this.bitField0 |= 2;
      }
      if (!other.invitee_.isEmpty()) {
         this.ensureInvitee();
         this.invitee.addAll(other.invitee_);
      }
      return this;
   }

   @Override
   public final HangoutResolveRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Tags 10, 18 and 26 are fields 1, 2 and 3, all length-delimited (3×8+2 = 26); tag 0 returns
      // the builder.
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
            case 18: {
               com.google.protobuf.ar subBuilder = this.externalKey.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.externalKey = (HangoutClient$Hangout$ExternalKey) subBuilder.buildPartial();
               break;
            }
            case 26: {
               // Each field-3 record starts from a fresh default ClientInviteeId, unlike the
               // singular fields, because every occurrence becomes a separate list element.
               com.google.protobuf.ar subBuilder = Client$ClientInviteeId.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureInvitee();
               this.invitee.add((Client$ClientInviteeId) subBuilder.buildPartial());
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
   public final HangoutClient$HangoutResolveRequest build() {
      HangoutClient$HangoutResolveRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutClient$HangoutResolveRequest buildPartial() {
      HangoutClient$HangoutResolveRequest result = new HangoutClient$HangoutResolveRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.externalKey_ = this.externalKey;
      // Copies into a new ArrayList and wraps it as unmodifiable, so neither this builder nor
      // holders of the message can change the message's list afterwards.
      result.invitee_ = Collections.unmodifiableList(new ArrayList<Client$ClientInviteeId>(this.invitee));
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final HangoutResolveRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final HangoutResolveRequestBuilder clone() {
      // The clone ends up with its own list, because mergeFrom passes through ensureInvitee
      // whenever the snapshot has invitees.
      return new HangoutResolveRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutClient$HangoutResolveRequest getDefaultInstanceForType() {
      return HangoutClient$HangoutResolveRequest.getDefaultInstance();
   }

   @Override
   public final HangoutResolveRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutClient$HangoutResolveRequest) other);
   }
}
