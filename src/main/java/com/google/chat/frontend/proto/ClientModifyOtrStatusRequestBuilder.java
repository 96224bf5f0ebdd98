/*
 * Gathers the optional fields of a Client$ClientModifyOtrStatusRequest from setters, from another
 * message or from a tag-driven parse loop. buildPartial then copies them, with their presence
 * bits, into an immutable message. Nested message fields are merged rather than replaced when both
 * sides hold them, while the enum and the long are overwritten. build adds an isInitialized check
 * on the result, and clone and clear reuse buildPartial and resetFields.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientModifyOtrStatusRequest; presence bits match the message's. */
public final class ClientModifyOtrStatusRequestBuilder extends com.google.protobuf.q {
   /**
    * Presence bits do not follow field order: 1 is the request header, 2 the event request header,
    * 4 the OTR status, 8 the conversation id and 16 the client-generated id. The int is copied
    * verbatim to the message, so each setter, merge branch and parse case must use the same bit
    * the message reads.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientConversationId conversationId;
   private Client$ClientOffTheRecordStatus otrStatus;
   private long clientGeneratedId;
   private Client$ClientEventRequestHeader eventRequestHeader;

   ClientModifyOtrStatusRequestBuilder() {
      this.resetFields();
   }

   static ClientModifyOtrStatusRequestBuilder access$2000() {
      return new ClientModifyOtrStatusRequestBuilder();
   }

   /**
    * Clears all bits and copies each field from the default instance, so an untouched builder
    * yields a message equal to the default. Used by the constructor and by clear.
    */
   private ClientModifyOtrStatusRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientModifyOtrStatusRequest.getDefaultInstance().requestHeader_;
      this.conversationId = Client$ClientModifyOtrStatusRequest.getDefaultInstance().conversationId_;
      this.otrStatus = Client$ClientModifyOtrStatusRequest.getDefaultInstance().otrStatus_;
      this.clientGeneratedId = Client$ClientModifyOtrStatusRequest.getDefaultInstance().clientGeneratedId_;
      this.eventRequestHeader = Client$ClientModifyOtrStatusRequest.getDefaultInstance().eventRequestHeader_;
      return this;
   }

   public final ClientModifyOtrStatusRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientModifyOtrStatusRequestBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 8;
      this.conversationId = value;
      return this;
   }

   public final ClientModifyOtrStatusRequestBuilder setOtrStatus(Client$ClientOffTheRecordStatus value) {
      this.bitField0 |= 4;
      this.otrStatus = value;
      return this;
   }

   public final ClientModifyOtrStatusRequestBuilder setClientGeneratedId(long value) {
      this.bitField0 |= 16;
      this.clientGeneratedId = value;
      return this;
   }

   public final ClientModifyOtrStatusRequestBuilder setEventRequestHeader(Client$ClientEventRequestHeader value) {
      this.bitField0 |= 2;
      this.eventRequestHeader = value;
      return this;
   }

   /**
    * Does nothing for the default instance. Each field present in other is applied in bit order 1,
    * 8, 4, 16, 2. Message fields merge into this builder's value through a sub-builder when this
    * builder already has the bit, and otherwise take other's value; the status enum and the long
    * simply overwrite. For example, with bitField0 = 1 and other carrying bits 1 and 4, the header
    * is merged, the status is copied and bitField0 becomes 5.
    */
   public final ClientModifyOtrStatusRequestBuilder mergeFrom(Client$ClientModifyOtrStatusRequest other) {
      if (other == Client$ClientModifyOtrStatusRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.conversationId = (this.bitField0 & 8) == 8 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.otrStatus = other.otrStatus_;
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
   public final ClientModifyOtrStatusRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The sub-builder starts from the
            // current header, so values it already holds are kept unless the input overrides them.
            case 10: {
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
            // Tag 24 is field 3 as a varint. If valueOf finds no constant for the number, the case
            // breaks without touching the status or bit 4, so an unrecognised number leaves the
            // prior value in place.
            case 24: {
               Client$ClientOffTheRecordStatus value = Client$ClientOffTheRecordStatus.valueOf(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.otrStatus = value;
               break;
            }
            // Tag 32 is field 4 as a varint, read as a signed 64-bit id; a later occurrence
            // overwrites an earlier one.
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
            // Any other tag goes to parseUnknownField; a false result ends the loop and returns
            // the builder as it stands.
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
   public final Client$ClientModifyOtrStatusRequest build() {
      Client$ClientModifyOtrStatusRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientModifyOtrStatusRequest buildPartial() {
      Client$ClientModifyOtrStatusRequest result = new Client$ClientModifyOtrStatusRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.conversationId_ = this.conversationId;
      result.otrStatus_ = this.otrStatus;
      result.clientGeneratedId_ = this.clientGeneratedId;
      result.eventRequestHeader_ = this.eventRequestHeader;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientModifyOtrStatusRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Snapshots the current state with buildPartial and merges it into a fresh builder. Because the
    * fresh builder has no bits set, every present field is taken from the snapshot as is.
    */
   @Override
   public final ClientModifyOtrStatusRequestBuilder clone() {
      return new ClientModifyOtrStatusRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientModifyOtrStatusRequest getDefaultInstanceForType() {
      return Client$ClientModifyOtrStatusRequest.getDefaultInstance();
   }

   @Override
   public final ClientModifyOtrStatusRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientModifyOtrStatusRequest) other);
   }
}
