/*
 * Collects the fields of a ClientSetFocusRequest (request header, conversation id, focus type,
 * timeout and a queryFocus flag) and produces the message with build or buildPartial. Fields
 * arrive through setters, through mergeFrom with another request, or through mergeFrom with
 * protobuf wire input. bitField0 holds one presence bit per field (1 header, 2 conversation, 4
 * type, 8 timeout, 16 queryFocus), which buildPartial copies to the message. Besides resetFields,
 * only the two merge paths assign queryFocus.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSetFocusRequest; presence bits match the message's. */
public final class ClientSetFocusRequestBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientConversationId conversationId;
   private Client$ClientFocusType type;
   private int timeoutSecs;
   private boolean queryFocus;

   ClientSetFocusRequestBuilder() {
      this.resetFields();
   }

   /**
    * Package-level factory that returns a fresh builder in its reset state.
    */
   static ClientSetFocusRequestBuilder access$2000() {
      return new ClientSetFocusRequestBuilder();
   }

   /**
    * Seeds values from the default message. The parse path calls toBuilder on requestHeader and
    * conversationId even while their bits are clear.
    */
   private ClientSetFocusRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientSetFocusRequest.getDefaultInstance().requestHeader_;
      this.conversationId = Client$ClientSetFocusRequest.getDefaultInstance().conversationId_;
      this.type = Client$ClientSetFocusRequest.getDefaultInstance().type_;
      this.timeoutSecs = Client$ClientSetFocusRequest.getDefaultInstance().timeoutSecs_;
      this.queryFocus = Client$ClientSetFocusRequest.getDefaultInstance().queryFocus_;
      return this;
   }

   /**
    * Marks bit 1 and replaces any existing header without merging.
    */
   public final ClientSetFocusRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   /**
    * Marks bit 2 and replaces the conversation id; mergeFrom is the path that combines ids.
    */
   public final ClientSetFocusRequestBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 2;
      this.conversationId = value;
      return this;
   }

   /**
    * Marks bit 4. A later merge from a message with type set overwrites it.
    */
   public final ClientSetFocusRequestBuilder setType(Client$ClientFocusType value) {
      this.bitField0 |= 4;
      this.type = value;
      return this;
   }

   /**
    * Stored with no range check. Setting 0 still marks bit 8, so presence differs from an
    * untouched builder.
    */
   public final ClientSetFocusRequestBuilder setTimeoutSecs(int value) {
      this.bitField0 |= 8;
      this.timeoutSecs = value;
      return this;
   }

   /**
    * Returns at once for the default instance, compared by identity. Nested header and id are
    * merged through a temporary builder when both sides have them, and otherwise adopted from
    * other. Type, timeout and queryFocus are overwritten only when set in other. For example,
    * merging a request with just bit 16 and queryFocus true sets that flag and leaves everything
    * else here intact.
    */
   public final ClientSetFocusRequestBuilder mergeFrom(Client$ClientSetFocusRequest other) {
      if (other == Client$ClientSetFocusRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.conversationId = (this.bitField0 & 2) == 2 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.type = other.type_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.timeoutSecs = other.timeoutSecs_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.queryFocus = other.queryFocus_;
         this.bitField0 |= 16;
      }
      return this;
   }

   @Override
   public final ClientSetFocusRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Parsing into a builder of the current header lets repeated field-1 entries
               // accumulate.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               // Same accumulation for the conversation id on repeated field 2.
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 24: {
               Client$ClientFocusType value = Client$ClientFocusType.forNumber(input.l());
               // An unmatched focus-type number is dropped, and type and bit 4 keep their prior
               // state.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.type = value;
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.timeoutSecs = input.readInt32();
               break;
            }
            case 48: {
               // Wire field 6 maps to presence bit 16, so bit position and field number do not
               // line up for this field.
               this.bitField0 |= 16;
               this.queryFocus = input.h();
               break;
            }
            default:
               // Stops and returns the partly filled builder when parseUnknownField returns false.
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
   public final Client$ClientSetFocusRequest build() {
      // Throws when the result reports itself uninitialized; otherwise returns buildPartial's
      // object.
      Client$ClientSetFocusRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSetFocusRequest buildPartial() {
      // Direct copy of the five fields and the mask. The nested header and id objects are shared
      // with the result.
      Client$ClientSetFocusRequest result = new Client$ClientSetFocusRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.conversationId_ = this.conversationId;
      result.type_ = this.type;
      result.timeoutSecs_ = this.timeoutSecs;
      result.queryFocus_ = this.queryFocus;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSetFocusRequestBuilder clear() {
      // Calls the superclass clear_2, then resets all fields, including queryFocus, and clears the
      // bits.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSetFocusRequestBuilder clone() {
      // Merges a snapshot into a fresh builder, copying nested messages by reference.
      return new ClientSetFocusRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetFocusRequest getDefaultInstanceForType() {
      return Client$ClientSetFocusRequest.getDefaultInstance();
   }

   @Override
   public final ClientSetFocusRequestBuilder mergeFrom(GeneratedMessageLite other) {
      // Casts first, so another message type throws ClassCastException.
      return this.mergeFrom((Client$ClientSetFocusRequest) other);
   }
}
