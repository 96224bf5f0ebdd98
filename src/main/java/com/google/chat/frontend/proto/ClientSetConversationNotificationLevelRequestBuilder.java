/*
 * Assembles a ClientSetConversationNotificationLevelRequest carrying a request header,
 * conversation id, notification level and revert timeout. Callers fill it through the setters for
 * header, conversation and level, through mergeFrom with another request, or through mergeFrom
 * with protobuf wire input, then call build or buildPartial. Every path records presence in
 * bitField0 (1 header, 2 conversation, 4 level, 8 revert timeout), and buildPartial hands that
 * mask to the message unchanged. Construction and clear both run resetFields, so each fresh start
 * holds default-instance values with no bits set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSetConversationNotificationLevelRequest; presence bits match the message's. */
public final class ClientSetConversationNotificationLevelRequestBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientConversationId conversationId;
   private Client$ClientNotificationLevel level;
   private int revertTimeoutSecs;

   ClientSetConversationNotificationLevelRequestBuilder() {
      this.resetFields();
   }

   /**
    * Package-level factory that returns a fresh builder in its reset state.
    */
   static ClientSetConversationNotificationLevelRequestBuilder access$2000() {
      return new ClientSetConversationNotificationLevelRequestBuilder();
   }

   /**
    * Uses the default message's values so that requestHeader and conversationId start as the
    * objects that the parse path calls toBuilder on, even when their bits are clear.
    */
   private ClientSetConversationNotificationLevelRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientSetConversationNotificationLevelRequest.getDefaultInstance().requestHeader_;
      this.conversationId = Client$ClientSetConversationNotificationLevelRequest.getDefaultInstance().conversationId_;
      this.level = Client$ClientSetConversationNotificationLevelRequest.getDefaultInstance().level_;
      this.revertTimeoutSecs = Client$ClientSetConversationNotificationLevelRequest.getDefaultInstance().revertTimeoutSecs_;
      return this;
   }

   /**
    * Marks bit 1 and replaces any earlier header outright, with no merge. The value is stored as
    * given.
    */
   public final ClientSetConversationNotificationLevelRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   /**
    * Marks bit 2 and replaces the conversation id, unlike mergeFrom, which merges into an id that
    * is already present.
    */
   public final ClientSetConversationNotificationLevelRequestBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 2;
      this.conversationId = value;
      return this;
   }

   /**
    * Marks bit 4. A later mergeFrom from a message with level set overwrites this value.
    */
   public final ClientSetConversationNotificationLevelRequestBuilder setLevel(Client$ClientNotificationLevel value) {
      this.bitField0 |= 4;
      this.level = value;
      return this;
   }

   /**
    * Returns at once for the default instance, compared by identity. When both sides have a header
    * or conversation id, the two are merged through a temporary builder; otherwise other's object
    * is taken. Level and timeout are overwritten only when set in other. For example, with bit 1
    * set here and other carrying a header, the result combines both headers' set fields and bit 1
    * stays set.
    */
   public final ClientSetConversationNotificationLevelRequestBuilder mergeFrom(Client$ClientSetConversationNotificationLevelRequest other) {
      if (other == Client$ClientSetConversationNotificationLevelRequest.getDefaultInstance()) {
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
         this.level = other.level_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.revertTimeoutSecs = other.revertTimeoutSecs_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final ClientSetConversationNotificationLevelRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starting from the current header means repeated field-1 entries accumulate
               // instead of the last one winning.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 24: {
               Client$ClientNotificationLevel value = Client$ClientNotificationLevel.valueOf(input.l());
               // An unmatched enum number is consumed and discarded, leaving level and bit 4
               // unchanged.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.level = value;
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               // Stored as read with no range check, so zero or negative timeouts pass through.
               this.revertTimeoutSecs = input.readInt32();
               break;
            }
            default:
               // A false result from parseUnknownField ends parsing early and returns what has
               // been read.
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
   public final Client$ClientSetConversationNotificationLevelRequest build() {
      // Throws when the built message reports itself uninitialized; otherwise returns
      // buildPartial's object.
      Client$ClientSetConversationNotificationLevelRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSetConversationNotificationLevelRequest buildPartial() {
      // Copies fields and presence mask directly. Nested header and id objects are shared with the
      // builder, which stays usable for further builds.
      Client$ClientSetConversationNotificationLevelRequest result = new Client$ClientSetConversationNotificationLevelRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.conversationId_ = this.conversationId;
      result.level_ = this.level;
      result.revertTimeoutSecs_ = this.revertTimeoutSecs;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSetConversationNotificationLevelRequestBuilder clear() {
      // Calls the superclass clear_2, then resets every field and bit.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSetConversationNotificationLevelRequestBuilder clone() {
      // Merges a snapshot into a fresh builder. Because no bits are set there, nested messages are
      // copied by reference.
      return new ClientSetConversationNotificationLevelRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetConversationNotificationLevelRequest getDefaultInstanceForType() {
      return Client$ClientSetConversationNotificationLevelRequest.getDefaultInstance();
   }

   @Override
   public final ClientSetConversationNotificationLevelRequestBuilder mergeFrom(GeneratedMessageLite other) {
      // Casts first, so passing another message type throws ClassCastException.
      return this.mergeFrom((Client$ClientSetConversationNotificationLevelRequest) other);
   }
}
