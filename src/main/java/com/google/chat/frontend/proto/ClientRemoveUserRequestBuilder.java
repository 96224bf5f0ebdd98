/*
 * Collects the five fields of a Client$ClientRemoveUserRequest and copies them into a new message.
 * Each field starts from the default instance's value with its presence bit cleared, and every
 * setter, merge or parsed field sets the matching bit in bitField0. Both mergeFrom variants
 * combine data by the same rule: a sub-message field that is already present is merged into, and
 * an absent one or a long is replaced. buildPartial copies fields and bits as they stand, while
 * build adds the message's own isInitialized check.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientRemoveUserRequest; presence bits match the message's. */
public final class ClientRemoveUserRequestBuilder extends com.google.protobuf.q {
   /**
    * Presence bits do not follow field-number order: 1 requestHeader, 2 eventRequestHeader, 4
    * participantId, 8 conversationId, 16 clientGeneratedId. Every write to a field must also set
    * its bit, because merging and buildPartial read presence only from here.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientConversationId conversationId;
   private Client$ClientParticipantId participantId;
   private long clientGeneratedId;
   private Client$ClientEventRequestHeader eventRequestHeader;

   ClientRemoveUserRequestBuilder() {
      this.resetFields();
   }

   static ClientRemoveUserRequestBuilder create() {
      return new ClientRemoveUserRequestBuilder();
   }

   /**
    * Copies each field from the default instance and clears every bit. Parsing and merging call
    * toBuilder on the sub-message fields, so they start from the values copied here.
    */
   private ClientRemoveUserRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientRemoveUserRequest.getDefaultInstance().requestHeader_;
      this.conversationId = Client$ClientRemoveUserRequest.getDefaultInstance().conversationId_;
      this.participantId = Client$ClientRemoveUserRequest.getDefaultInstance().participantId_;
      this.clientGeneratedId = Client$ClientRemoveUserRequest.getDefaultInstance().clientGeneratedId_;
      this.eventRequestHeader = Client$ClientRemoveUserRequest.getDefaultInstance().eventRequestHeader_;
      return this;
   }

   /**
    * No null check is made. Each setter stores the value as given and ORs in that field's bit, so
    * a second call keeps the last value and the bit stays set.
    */
   public final ClientRemoveUserRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientRemoveUserRequestBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 8;
      this.conversationId = value;
      return this;
   }

   /**
    * Stores the result of the builder's build, cast to Client$ClientParticipantId. A builder for
    * another message type fails the cast with ClassCastException.
    */
   public final ClientRemoveUserRequestBuilder setParticipantId(com.google.protobuf.ar builderForValue) {
      return this.setParticipantId((Client$ClientParticipantId) builderForValue.build());
   }

   public final ClientRemoveUserRequestBuilder setParticipantId(Client$ClientParticipantId value) {
      this.bitField0 |= 4;
      this.participantId = value;
      return this;
   }

   public final ClientRemoveUserRequestBuilder setClientGeneratedId(long value) {
      this.bitField0 |= 16;
      this.clientGeneratedId = value;
      return this;
   }

   public final ClientRemoveUserRequestBuilder setEventRequestHeader(Client$ClientEventRequestHeader value) {
      this.bitField0 |= 2;
      this.eventRequestHeader = value;
      return this;
   }

   /**
    * This is an identity test only. The shared default instance is skipped outright, while a
    * distinct empty message still walks every check below and changes nothing.
    */
   public final ClientRemoveUserRequestBuilder mergeFrom(Client$ClientRemoveUserRequest other) {
      if (other == Client$ClientRemoveUserRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // When this builder already holds requestHeader, the other value is merged into a copy
         // through toBuilder and buildPartial. Otherwise the other object is taken by reference.
         // The same rule applies to each sub-message field below.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.conversationId = (this.bitField0 & 8) == 8 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.participantId = (this.bitField0 & 4) == 4 ? (Client$ClientParticipantId) ((com.google.protobuf.q) this.participantId.toBuilder()).mergeFrom(other.participantId_).buildPartial() : other.participantId_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 16) == 16) {
         // A long has nothing to merge into, so the other value simply overwrites this one. For
         // example, 5 merged with 9 gives 9.
         this.clientGeneratedId = other.clientGeneratedId_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.eventRequestHeader = (this.bitField0 & 2) == 2 ? (Client$ClientEventRequestHeader) ((com.google.protobuf.q) this.eventRequestHeader.toBuilder()).mergeFrom(other.eventRequestHeader_).buildPartial() : other.eventRequestHeader_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientRemoveUserRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Each tag is (field number << 3) | wire type. For example, 10 is field 1 length-delimited
      // and 32 is field 4 varint, so tags 10, 18, 26, 32 and 42 map to fields 1 through 5.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // The sub-builder starts from the field's current value, not the default, so a
               // repeated field 1 builds on the earlier one. The bit is set only after input.a
               // returns, so if it throws the bit is unchanged.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 26: {
               com.google.protobuf.ar subBuilder = this.participantId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.participantId = (Client$ClientParticipantId) subBuilder.buildPartial();
               break;
            }
            case 32: {
               // Here the bit is set before readInt64. If that read throws, bit 16 is already on
               // while clientGeneratedId keeps its previous value.
               this.bitField0 |= 16;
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
               // Tags not listed above go to parseUnknownField. A false result ends parsing and
               // keeps whatever fields were read so far.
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
   public final Client$ClientRemoveUserRequest build() {
      Client$ClientRemoveUserRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientRemoveUserRequest buildPartial() {
      // Assigns references into the new message along with bitField0 and runs no check. Later
      // setter or merge calls reassign this builder's own fields and leave the returned message's
      // fields as they were.
      Client$ClientRemoveUserRequest result = new Client$ClientRemoveUserRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.conversationId_ = this.conversationId;
      result.participantId_ = this.participantId;
      result.clientGeneratedId_ = this.clientGeneratedId;
      result.eventRequestHeader_ = this.eventRequestHeader;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientRemoveUserRequestBuilder clear() {
      // The superclass clear step runs first, then resetFields restores defaults and zeroes
      // bitField0.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientRemoveUserRequestBuilder clone() {
      // Snapshots this builder with buildPartial and merges the snapshot into a fresh builder. The
      // fresh builder has no bits set, so each present sub-message is shared by reference rather
      // than copied.
      return new ClientRemoveUserRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientRemoveUserRequest getDefaultInstanceForType() {
      return Client$ClientRemoveUserRequest.getDefaultInstance();
   }

   @Override
   public final ClientRemoveUserRequestBuilder mergeFrom(GeneratedMessageLite other) {
      // Any message that is not a Client$ClientRemoveUserRequest fails this cast with
      // ClassCastException before anything is merged.
      return this.mergeFrom((Client$ClientRemoveUserRequest) other);
   }
}
