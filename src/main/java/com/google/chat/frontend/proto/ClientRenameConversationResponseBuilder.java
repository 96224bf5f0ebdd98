/*
 * Collects the five fields of a Client$ClientRenameConversationResponse and copies them into a new
 * message through buildPartial. Fields start at the default instance's values with no presence
 * bits, and setters, mergeFrom(message) and mergeFrom(input, registry) set the matching bit as
 * they write. Sub-message fields already present are merged into, while timestamp and eventId are
 * replaced. access$2000 repeats build's check but reports a failure as
 * InvalidProtocolBufferException, and access$2100 returns a fresh builder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientRenameConversationResponse; presence bits match the message's. */
public final class ClientRenameConversationResponseBuilder extends com.google.protobuf.q {
   /**
    * Presence bits: 1 responseHeader, 2 createdEvent, 4 updatedConversation, 8 timestamp, 16
    * eventId. updatedConversation gets bit 4 only through merging or parsing, since it has no
    * setter.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private long timestamp;
   /**
    * Typed Object so it can hold a String from setEventId or whatever input.j returns while
    * parsing. buildPartial passes the same reference along.
    */
   private Object eventId;
   private Client$ClientEvent createdEvent;
   private Client$ClientConversation updatedConversation;

   ClientRenameConversationResponseBuilder() {
      this.resetFields();
   }

   /**
    * The argument must be this builder type, or the cast throws ClassCastException. An
    * uninitialized result becomes the checked InvalidProtocolBufferException rather than the
    * unchecked exception build throws.
    */
   static Client$ClientRenameConversationResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientRenameConversationResponse result = ((ClientRenameConversationResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   /**
    * The constructor has already reset every field to the default instance's value, so the builder
    * comes back empty.
    */
   static ClientRenameConversationResponseBuilder access$2100() {
      return new ClientRenameConversationResponseBuilder();
   }

   /**
    * Copies each field from the default instance and clears all bits. The toBuilder calls in
    * merging and parsing start from these values.
    */
   private ClientRenameConversationResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientRenameConversationResponse.getDefaultInstance().responseHeader_;
      this.timestamp = Client$ClientRenameConversationResponse.getDefaultInstance().timestamp_;
      this.eventId = Client$ClientRenameConversationResponse.getDefaultInstance().eventId_;
      this.createdEvent = Client$ClientRenameConversationResponse.getDefaultInstance().createdEvent_;
      this.updatedConversation = Client$ClientRenameConversationResponse.getDefaultInstance().updatedConversation_;
      return this;
   }

   public final ClientRenameConversationResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final ClientRenameConversationResponseBuilder setTimestamp(long value) {
      this.bitField0 |= 8;
      this.timestamp = value;
      return this;
   }

   /**
    * No null check is made: a null eventId is stored and bit 16 is still set.
    */
   public final ClientRenameConversationResponseBuilder setEventId(String value) {
      this.bitField0 |= 16;
      this.eventId = value;
      return this;
   }

   public final ClientRenameConversationResponseBuilder setCreatedEvent(Client$ClientEvent value) {
      this.bitField0 |= 2;
      this.createdEvent = value;
      return this;
   }

   /**
    * Only the shared default instance itself is skipped by this identity test. For each field
    * present in other, a present sub-message here is merged with toBuilder, an absent one takes
    * other's object, and timestamp and eventId are overwritten. For example, timestamp 100 merged
    * with 250 becomes 250.
    */
   public final ClientRenameConversationResponseBuilder mergeFrom(Client$ClientRenameConversationResponse other) {
      if (other == Client$ClientRenameConversationResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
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
         // updatedConversation is wire field 5 but uses bit 4. This pairing must match
         // buildPartial and the parse case for tag 42.
         this.updatedConversation = (this.bitField0 & 4) == 4 ? (Client$ClientConversation) ((com.google.protobuf.q) this.updatedConversation.toBuilder()).mergeFrom(other.updatedConversation_).buildPartial() : other.updatedConversation_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientRenameConversationResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Tags are (field number << 3) | wire type. Tags 10, 26, 34 and 42 are length-delimited
      // fields 1, 3, 4 and 5, and tag 16 is varint field 2. Tag 0 returns the builder.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starting from the current responseHeader means a repeated field 1 builds on the
               // earlier value. The bit is set only once input.a returns.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 16: {
               // The bit is set before the read, so a read that throws leaves bit 8 on while
               // timestamp keeps its old value. The case for tag 26 orders its steps the same way.
               this.bitField0 |= 8;
               this.timestamp = input.readInt64();
               break;
            }
            case 26: {
               this.bitField0 |= 16;
               this.eventId = input.j();
               break;
            }
            case 34: {
               com.google.protobuf.ar subBuilder = this.createdEvent.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.createdEvent = (Client$ClientEvent) subBuilder.buildPartial();
               break;
            }
            case 42: {
               com.google.protobuf.ar subBuilder = this.updatedConversation.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.updatedConversation = (Client$ClientConversation) subBuilder.buildPartial();
               break;
            }
            default:
               // Unlisted tags go to parseUnknownField. A false result stops parsing and keeps
               // what was read.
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
   public final Client$ClientRenameConversationResponse build() {
      Client$ClientRenameConversationResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientRenameConversationResponse buildPartial() {
      // Hands field references and bitField0 to the new message as they are, with no check. Later
      // calls reassign this builder's fields and leave the returned message untouched.
      Client$ClientRenameConversationResponse result = new Client$ClientRenameConversationResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.timestamp_ = this.timestamp;
      result.eventId_ = this.eventId;
      result.createdEvent_ = this.createdEvent;
      result.updatedConversation_ = this.updatedConversation;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientRenameConversationResponseBuilder clear() {
      // Runs the superclass clear step, then restores defaults and zeroes bitField0 through
      // resetFields.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientRenameConversationResponseBuilder clone() {
      // The fresh builder has no bits, so merging the snapshot shares each present sub-message by
      // reference.
      return new ClientRenameConversationResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientRenameConversationResponse getDefaultInstanceForType() {
      return Client$ClientRenameConversationResponse.getDefaultInstance();
   }

   @Override
   public final ClientRenameConversationResponseBuilder mergeFrom(GeneratedMessageLite other) {
      // Any other message type fails this cast with ClassCastException.
      return this.mergeFrom((Client$ClientRenameConversationResponse) other);
   }
}
