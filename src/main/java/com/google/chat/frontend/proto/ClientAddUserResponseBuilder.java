/*
 * Assembles Client$ClientAddUserResponse values from setters and adders, from another message via
 * mergeFrom, or by reading tagged fields from a protobuf input stream. Every setter ORs a presence
 * bit into bitField0, and buildPartial copies that mask and every field value into a new message,
 * snapshotting the invitee error list. The invitee error list starts as the default instance's own
 * list and is swapped for a private ArrayList before the first add, so the shared default list is
 * never written. clear restores the default values and an empty mask, after which the builder can
 * be reused.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientAddUserResponse; presence bits match the message's. */
public final class ClientAddUserResponseBuilder extends com.google.protobuf.q {
   /**
    * Presence mask: 1 responseHeader, 2 createdEvent, 4 updatedConversation, 8 timestamp, 16
    * eventId; the repeated inviteeError has no bit. The bits do not follow field order, so setter,
    * mergeFrom, parser and buildPartial must keep using the same bit for each field.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private List<Client$ClientInviteeError> inviteeError;
   private long timestamp;
   /**
    * Declared Object because it holds whatever setEventId or the parser stores; buildPartial
    * passes it through unchanged.
    */
   private Object eventId;
   private Client$ClientEvent createdEvent;
   private Client$ClientConversation updatedConversation;

   ClientAddUserResponseBuilder() {
      this.resetFields();
   }

   /**
    * Builds partially and rethrows an uninitialized result as the checked
    * InvalidProtocolBufferException instead of the unchecked exception that build throws.
    */
   static Client$ClientAddUserResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientAddUserResponse result = ((ClientAddUserResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientAddUserResponseBuilder access$2100() {
      return new ClientAddUserResponseBuilder();
   }

   /**
    * Points every field back at the default instance's values, including its invitee error list by
    * reference; ensureInviteeError relies on that identity to tell that the list is still shared.
    */
   private ClientAddUserResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientAddUserResponse.getDefaultInstance().responseHeader_;
      this.inviteeError = Client$ClientAddUserResponse.getDefaultInstance().inviteeError_;
      this.timestamp = Client$ClientAddUserResponse.getDefaultInstance().timestamp_;
      this.eventId = Client$ClientAddUserResponse.getDefaultInstance().eventId_;
      this.createdEvent = Client$ClientAddUserResponse.getDefaultInstance().createdEvent_;
      this.updatedConversation = Client$ClientAddUserResponse.getDefaultInstance().updatedConversation_;
      return this;
   }

   public final ClientAddUserResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final ClientAddUserResponseBuilder addInviteeError(Client$ClientInviteeError value) {
      this.ensureInviteeError();
      this.inviteeError.add(value);
      return this;
   }

   public final ClientAddUserResponseBuilder addInviteeError(com.google.protobuf.ar builderForValue) {
      return this.addInviteeError((Client$ClientInviteeError) builderForValue.build());
   }

   public final ClientAddUserResponseBuilder addAllInviteeError(Iterable<? extends Client$ClientInviteeError> values) {
      this.ensureInviteeError();
      for (Client$ClientInviteeError value : values) {
         this.inviteeError.add(value);
      }
      return this;
   }

   /**
    * Copy-on-write by identity, not content: the default instance's list is replaced by a fresh
    * ArrayList, while an empty list this builder already owns is kept and appended to.
    */
   private void ensureInviteeError() {
      if (this.inviteeError == Client$ClientAddUserResponse.getDefaultInstance().inviteeError_) {
         this.inviteeError = new ArrayList<Client$ClientInviteeError>();
      }
   }

   public final ClientAddUserResponseBuilder setTimestamp(long value) {
      this.bitField0 |= 8;
      this.timestamp = value;
      return this;
   }

   public final ClientAddUserResponseBuilder setEventId(String value) {
      this.bitField0 |= 16;
      this.eventId = value;
      return this;
   }

   public final ClientAddUserResponseBuilder setCreatedEvent(Client$ClientEvent value) {
      this.bitField0 |= 2;
      this.createdEvent = value;
      return this;
   }

   /**
    * Takes only fields whose bit is set in other. Scalars and eventId overwrite; message fields
    * are merged into the current value when this builder already has that bit, otherwise other's
    * value is used by reference; invitee errors are appended. For example, timestamp 5 here and 9
    * in other yields 9 with bit 8 set.
    */
   public final ClientAddUserResponseBuilder mergeFrom(Client$ClientAddUserResponse other) {
      if (other == Client$ClientAddUserResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // When a header is already present, other's header is merged into a builder of the
         // current one instead of replacing it.
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      // Appends after existing elements, so merging the same message twice leaves its errors in
      // the list twice.
      if (!other.inviteeError_.isEmpty()) {
         this.ensureInviteeError();
         this.inviteeError.addAll(other.inviteeError_);
      }
      if ((other.bitField0_ & 8) == 8) {
         this.timestamp = other.timestamp_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.eventId = other.eventId_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.createdEvent = (this.bitField0 & 2) == 2 ? (Client$ClientEvent) ((com.google.protobuf.q) this.createdEvent.toBuilder()).mergeFrom(other.createdEvent_).buildPartial() : other.createdEvent_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.updatedConversation = (this.bitField0 & 4) == 4 ? (Client$ClientConversation) ((com.google.protobuf.q) this.updatedConversation.toBuilder()).mergeFrom(other.updatedConversation_).buildPartial() : other.updatedConversation_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientAddUserResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starts from the current header, so a second occurrence in the stream merges into
               // the first rather than replacing it.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               // Each occurrence is parsed into a new builder from the default instance and
               // appended, keeping stream order.
               com.google.protobuf.ar subBuilder = Client$ClientInviteeError.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureInviteeError();
               this.inviteeError.add((Client$ClientInviteeError) subBuilder.buildPartial());
               break;
            }
            case 24: {
               this.bitField0 |= 8;
               this.timestamp = input.readInt64();
               break;
            }
            case 34: {
               this.bitField0 |= 16;
               this.eventId = input.j();
               break;
            }
            case 42: {
               com.google.protobuf.ar subBuilder = this.createdEvent.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.createdEvent = (Client$ClientEvent) subBuilder.buildPartial();
               break;
            }
            case 50: {
               com.google.protobuf.ar subBuilder = this.updatedConversation.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.updatedConversation = (Client$ClientConversation) subBuilder.buildPartial();
               break;
            }
            default:
               // A false return ends parsing and keeps whatever fields were read so far.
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
   public final Client$ClientAddUserResponse build() {
      Client$ClientAddUserResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Copies the list into an unmodifiable ArrayList so later adds on this builder do not change
    * the built message; message-typed fields are shared with it by reference.
    */
   @Override
   public final Client$ClientAddUserResponse buildPartial() {
      Client$ClientAddUserResponse result = new Client$ClientAddUserResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.inviteeError_ = Collections.unmodifiableList(new ArrayList<Client$ClientInviteeError>(this.inviteeError));
      result.timestamp_ = this.timestamp;
      result.eventId_ = this.eventId;
      result.createdEvent_ = this.createdEvent;
      result.updatedConversation_ = this.updatedConversation;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientAddUserResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientAddUserResponseBuilder clone() {
      // Round-trips through buildPartial and mergeFrom: the new builder gets its own list but
      // shares message-typed field values with this one.
      return new ClientAddUserResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientAddUserResponse getDefaultInstanceForType() {
      return Client$ClientAddUserResponse.getDefaultInstance();
   }

   @Override
   public final ClientAddUserResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientAddUserResponse) other);
   }
}
