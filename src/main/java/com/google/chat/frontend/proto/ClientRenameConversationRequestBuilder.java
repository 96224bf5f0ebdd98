/*
 * Collects the five fields of a Client$ClientRenameConversationRequest and copies them into a new
 * message. Each field starts at the default instance's value with its bit cleared, and setters,
 * mergeFrom(message) and mergeFrom(input, registry) set that bit whenever they write the field.
 * Present sub-message fields are merged into, while newName and clientGeneratedId are overwritten.
 * buildPartial copies fields and bits without checks, and build adds the message's isInitialized
 * test.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientRenameConversationRequest; presence bits match the message's. */
public final class ClientRenameConversationRequestBuilder extends com.google.protobuf.q {
   /**
    * Presence bits, not in field-number order: 1 requestHeader, 2 eventRequestHeader, 4 newName, 8
    * conversationId, 16 clientGeneratedId. Merging and buildPartial rely on each bit being set
    * along with its field.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientConversationId conversationId;
   /**
    * Typed Object so it can hold a String from setNewName or whatever input.j returns during
    * parsing. The reference passes unchanged to the message.
    */
   private Object newName;
   private long clientGeneratedId;
   private Client$ClientEventRequestHeader eventRequestHeader;

   ClientRenameConversationRequestBuilder() {
      this.resetFields();
   }

   static ClientRenameConversationRequestBuilder create() {
      return new ClientRenameConversationRequestBuilder();
   }

   /**
    * Copies every field from the default instance and zeroes the bits. Merging and parsing call
    * toBuilder on the sub-message fields set here.
    */
   private ClientRenameConversationRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientRenameConversationRequest.getDefaultInstance().requestHeader_;
      this.conversationId = Client$ClientRenameConversationRequest.getDefaultInstance().conversationId_;
      this.newName = Client$ClientRenameConversationRequest.getDefaultInstance().newName_;
      this.clientGeneratedId = Client$ClientRenameConversationRequest.getDefaultInstance().clientGeneratedId_;
      this.eventRequestHeader = Client$ClientRenameConversationRequest.getDefaultInstance().eventRequestHeader_;
      return this;
   }

   public final ClientRenameConversationRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientRenameConversationRequestBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 8;
      this.conversationId = value;
      return this;
   }

   /**
    * No null check is made: the value is stored as given and bit 4 is set, so a later call simply
    * replaces it.
    */
   public final ClientRenameConversationRequestBuilder setNewName(String value) {
      this.bitField0 |= 4;
      this.newName = value;
      return this;
   }

   public final ClientRenameConversationRequestBuilder setClientGeneratedId(long value) {
      this.bitField0 |= 16;
      this.clientGeneratedId = value;
      return this;
   }

   public final ClientRenameConversationRequestBuilder setEventRequestHeader(Client$ClientEventRequestHeader value) {
      this.bitField0 |= 2;
      this.eventRequestHeader = value;
      return this;
   }

   /**
    * Identity test only: the shared default instance returns at once, while an equal but distinct
    * empty message passes through every check with no effect.
    */
   public final ClientRenameConversationRequestBuilder mergeFrom(Client$ClientRenameConversationRequest other) {
      if (other == Client$ClientRenameConversationRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // When requestHeader is already present here, the two are merged through toBuilder and
         // buildPartial. Otherwise the other object is taken by reference. conversationId and
         // eventRequestHeader follow the same rule.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.conversationId = (this.bitField0 & 8) == 8 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 4) == 4) {
         // Strings are overwritten, not combined. For example, a name "A" merged with "B" yields
         // "B".
         this.newName = other.newName_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 16) == 16) {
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
   public final ClientRenameConversationRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Each tag is (field number << 3) | wire type. Tags 10, 18, 26 and 42 are length-delimited
      // fields 1, 2, 3 and 5, and tag 32 is varint field 4. Tag 0 returns the builder.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // The sub-builder starts from the current requestHeader, so a repeated field 1
               // builds on the earlier value. The bit is set only after input.a returns.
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
               // The bit is set before input.j runs, so if that call throws, bit 4 is on while
               // newName is unchanged. The same ordering applies to the case for tag 32.
               this.bitField0 |= 4;
               this.newName = input.j();
               break;
            }
            case 32: {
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
               // Unlisted tags go to parseUnknownField. A false result ends parsing with the
               // fields read so far kept.
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // Returns true unconditionally, so build's check depends only on the message's
      // isInitialized.
      return true;
   }

   @Override
   public final Client$ClientRenameConversationRequest build() {
      Client$ClientRenameConversationRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientRenameConversationRequest buildPartial() {
      // Assigns field references and bitField0 into the new message with no check. Later calls
      // reassign this builder's fields without touching the returned message.
      Client$ClientRenameConversationRequest result = new Client$ClientRenameConversationRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.conversationId_ = this.conversationId;
      result.newName_ = this.newName;
      result.clientGeneratedId_ = this.clientGeneratedId;
      result.eventRequestHeader_ = this.eventRequestHeader;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientRenameConversationRequestBuilder clear() {
      // The superclass clear step runs before resetFields restores defaults and zeroes bitField0.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientRenameConversationRequestBuilder clone() {
      // Snapshot then merge: the fresh builder has no bits, so present sub-messages are shared by
      // reference, not copied.
      return new ClientRenameConversationRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientRenameConversationRequest getDefaultInstanceForType() {
      return Client$ClientRenameConversationRequest.getDefaultInstance();
   }

   @Override
   public final ClientRenameConversationRequestBuilder mergeFrom(GeneratedMessageLite other) {
      // Any other message type fails this cast with ClassCastException.
      return this.mergeFrom((Client$ClientRenameConversationRequest) other);
   }
}
