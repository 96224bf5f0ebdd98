/*
 * Assembles a ClientSetConversationNotificationLevelResponse from a response header and a
 * timestamp. Values are set directly, merged from another response, or read from protobuf wire
 * input. Presence lives in bitField0 (1 header, 2 timestamp) and passes unchanged into the message
 * that buildPartial creates. A static helper builds from a builder passed as a protobuf base type
 * and reports an incomplete result as an InvalidProtocolBufferException instead of the exception
 * that build throws.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSetConversationNotificationLevelResponse; presence bits match the message's. */
public final class ClientSetConversationNotificationLevelResponseBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private long timestamp;

   ClientSetConversationNotificationLevelResponseBuilder() {
      this.resetFields();
   }

   /**
    * Casts the argument to this builder type, so any other builder throws ClassCastException. The
    * incomplete case is converted with asInvalidProtocolBufferException, an IOException subtype,
    * so it surfaces like a parse error.
    */
   static Client$ClientSetConversationNotificationLevelResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientSetConversationNotificationLevelResponse result = ((ClientSetConversationNotificationLevelResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   /**
    * Package-level factory that returns a fresh builder in its reset state.
    */
   static ClientSetConversationNotificationLevelResponseBuilder access$2100() {
      return new ClientSetConversationNotificationLevelResponseBuilder();
   }

   /**
    * Starts responseHeader as the default message's object, which the parse path calls toBuilder
    * on even when bit 1 is clear.
    */
   private ClientSetConversationNotificationLevelResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientSetConversationNotificationLevelResponse.getDefaultInstance().responseHeader_;
      this.timestamp = Client$ClientSetConversationNotificationLevelResponse.getDefaultInstance().timestamp_;
      return this;
   }

   /**
    * Marks bit 1 and replaces the header outright. Only mergeFrom combines two headers.
    */
   public final ClientSetConversationNotificationLevelResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   /**
    * Accepts any long. Setting 0 still marks bit 2, so the field counts as present even though it
    * equals the default.
    */
   public final ClientSetConversationNotificationLevelResponseBuilder setTimestamp(long value) {
      this.bitField0 |= 2;
      this.timestamp = value;
      return this;
   }

   /**
    * Skips the default instance, compared by identity. A header present on both sides is merged
    * through a temporary builder; otherwise other's header object is adopted. The timestamp is
    * overwritten only when bit 2 is set in other, so merging a response holding only a header
    * keeps this builder's timestamp.
    */
   public final ClientSetConversationNotificationLevelResponseBuilder mergeFrom(Client$ClientSetConversationNotificationLevelResponse other) {
      if (other == Client$ClientSetConversationNotificationLevelResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.timestamp = other.timestamp_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientSetConversationNotificationLevelResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Parsing into a builder of the current header lets repeated field-1 entries merge
               // rather than replace.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.timestamp = input.readInt64();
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
   public final Client$ClientSetConversationNotificationLevelResponse build() {
      // Throws when the result reports itself uninitialized; otherwise returns the buildPartial
      // object.
      Client$ClientSetConversationNotificationLevelResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSetConversationNotificationLevelResponse buildPartial() {
      // Direct copy of fields and mask. The header object is shared with the result, and the
      // builder stays reusable.
      Client$ClientSetConversationNotificationLevelResponse result = new Client$ClientSetConversationNotificationLevelResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.timestamp_ = this.timestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSetConversationNotificationLevelResponseBuilder clear() {
      // Calls the superclass clear_2, then resets both fields and all bits.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSetConversationNotificationLevelResponseBuilder clone() {
      // Copies via a snapshot merged into a fresh builder, sharing the header by reference.
      return new ClientSetConversationNotificationLevelResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetConversationNotificationLevelResponse getDefaultInstanceForType() {
      return Client$ClientSetConversationNotificationLevelResponse.getDefaultInstance();
   }

   @Override
   public final ClientSetConversationNotificationLevelResponseBuilder mergeFrom(GeneratedMessageLite other) {
      // Casts first, so another message type throws ClassCastException.
      return this.mergeFrom((Client$ClientSetConversationNotificationLevelResponse) other);
   }
}
