/*
 * Gathers the fields of a Client$ClientAddUserRequest: a request header, a conversation id, a
 * repeated list of invitee ids, a client-generated id and an event request header, and then builds
 * the message. The singular fields have presence bits (requestHeader 1, eventRequestHeader 2,
 * conversationId 4, clientGeneratedId 8), while the invitee list has none and is judged by whether
 * it is empty. The list is copy-on-write: it shares the default message's list until
 * ensureInviteeId replaces it with an ArrayList owned by the builder, and buildPartial gives the
 * message an unmodifiable copy, so later additions here never reach a message that is already
 * built.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientAddUserRequest; presence bits match the message's. */
public final class ClientAddUserRequestBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientConversationId conversationId;
   /**
    * Either the default message's list, which every add path avoids by calling ensureInviteeId
    * first, or a list owned by this builder; the two are told apart by identity.
    */
   private List<Client$ClientInviteeId> inviteeId;
   private long clientGeneratedId;
   private Client$ClientEventRequestHeader eventRequestHeader;

   ClientAddUserRequestBuilder() {
      this.resetFields();
   }

   static ClientAddUserRequestBuilder access$2000() {
      return new ClientAddUserRequestBuilder();
   }

   private ClientAddUserRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientAddUserRequest.getDefaultInstance().requestHeader_;
      this.conversationId = Client$ClientAddUserRequest.getDefaultInstance().conversationId_;
      this.inviteeId = Client$ClientAddUserRequest.getDefaultInstance().inviteeId_;
      this.clientGeneratedId = Client$ClientAddUserRequest.getDefaultInstance().clientGeneratedId_;
      this.eventRequestHeader = Client$ClientAddUserRequest.getDefaultInstance().eventRequestHeader_;
      return this;
   }

   public final ClientAddUserRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientAddUserRequestBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 4;
      this.conversationId = value;
      return this;
   }

   /**
    * Appends without setting a presence bit, because the length of the list is its presence.
    */
   public final ClientAddUserRequestBuilder addInviteeId(Client$ClientInviteeId value) {
      this.ensureInviteeId();
      this.inviteeId.add(value);
      return this;
   }

   /**
    * Uses build rather than buildPartial, so any exception from that builder's build surfaces here
    * before anything is appended.
    */
   public final ClientAddUserRequestBuilder addInviteeId(com.google.protobuf.ar builderForValue) {
      return this.addInviteeId((Client$ClientInviteeId) builderForValue.build());
   }

   /**
    * ensureInviteeId runs once before the loop, and elements are appended in iteration order; even
    * an empty iterable leaves the builder owning a new, empty list.
    */
   public final ClientAddUserRequestBuilder addAllInviteeId(Iterable<? extends Client$ClientInviteeId> values) {
      this.ensureInviteeId();
      for (Client$ClientInviteeId value : values) {
         this.inviteeId.add(value);
      }
      return this;
   }

   private void ensureInviteeId() {
      // Reference comparison: only the default message's list object triggers the swap, so after
      // clear restores that object, the next add starts a fresh list.
      if (this.inviteeId == Client$ClientAddUserRequest.getDefaultInstance().inviteeId_) {
         this.inviteeId = new ArrayList<Client$ClientInviteeId>();
      }
   }

   public final ClientAddUserRequestBuilder setClientGeneratedId(long value) {
      this.bitField0 |= 8;
      this.clientGeneratedId = value;
      return this;
   }

   /**
    * eventRequestHeader takes bit 2 even though it is wire field 5; mergeFrom and the parse loop
    * use the same bit.
    */
   public final ClientAddUserRequestBuilder setEventRequestHeader(Client$ClientEventRequestHeader value) {
      this.bitField0 |= 2;
      this.eventRequestHeader = value;
      return this;
   }

   public final ClientAddUserRequestBuilder mergeFrom(Client$ClientAddUserRequest other) {
      if (other == Client$ClientAddUserRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.conversationId = (this.bitField0 & 4) == 4 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 4;
      }
      // Repeated fields are merged by appending: with 2 invitees here and 3 in other, the builder
      // ends with 5, this builder's entries first.
      if (!other.inviteeId_.isEmpty()) {
         this.ensureInviteeId();
         this.inviteeId.addAll(other.inviteeId_);
      }
      if ((other.bitField0_ & 8) == 8) {
         this.clientGeneratedId = other.clientGeneratedId_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.eventRequestHeader = (this.bitField0 & 2) == 2 ? (Client$ClientEventRequestHeader) ((com.google.protobuf.q) this.eventRequestHeader.toBuilder()).mergeFrom(other.eventRequestHeader_).buildPartial() : other.eventRequestHeader_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientAddUserRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Tag 10 is field 1; decoding into the current header's builder merges repeated
               // occurrences instead of replacing the header.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            // Tag 26 is field 3. Each occurrence decodes into a fresh builder taken from the
            // default invitee id and is appended, unlike the singular cases, which merge into the
            // current value.
            case 26: {
               com.google.protobuf.ar subBuilder = Client$ClientInviteeId.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureInviteeId();
               this.inviteeId.add((Client$ClientInviteeId) subBuilder.buildPartial());
               break;
            }
            // Tag 32 is field 4 as a varint, read with readInt64 under bit 8.
            case 32: {
               this.bitField0 |= 8;
               this.clientGeneratedId = input.readInt64();
               break;
            }
            case 42: {
               com.google.protobuf.ar subBuilder = this.eventRequestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.eventRequestHeader = (Client$ClientEventRequestHeader) subBuilder.buildPartial();
               break;
            }
            default:
               // A false result from parseUnknownField ends decoding and returns the builder with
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
   public final Client$ClientAddUserRequest build() {
      Client$ClientAddUserRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientAddUserRequest buildPartial() {
      Client$ClientAddUserRequest result = new Client$ClientAddUserRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.conversationId_ = this.conversationId;
      // The message gets an unmodifiable snapshot, so the builder can keep adding invitees without
      // changing messages already built.
      result.inviteeId_ = Collections.unmodifiableList(new ArrayList<Client$ClientInviteeId>(this.inviteeId));
      result.clientGeneratedId_ = this.clientGeneratedId;
      result.eventRequestHeader_ = this.eventRequestHeader;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientAddUserRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientAddUserRequestBuilder clone() {
      // The merge path calls ensureInviteeId, so the clone gets its own invitee list, while nested
      // messages stay shared by reference.
      return new ClientAddUserRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientAddUserRequest getDefaultInstanceForType() {
      return Client$ClientAddUserRequest.getDefaultInstance();
   }

   @Override
   public final ClientAddUserRequestBuilder mergeFrom(GeneratedMessageLite other) {
      // Passing any other message type throws ClassCastException at the cast.
      return this.mergeFrom((Client$ClientAddUserRequest) other);
   }
}
