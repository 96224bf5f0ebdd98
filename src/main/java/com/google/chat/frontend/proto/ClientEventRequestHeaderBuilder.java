/*
 * Collects a Client$ClientEventRequestHeader: a nested conversation id, a client-generated int64
 * id and an expected off-the-record status enum. Values arrive through the two setters, through
 * mergeFrom from another message, or through the stream parser. Each sets the matching presence
 * bit (1, 2 or 4), which buildPartial copies into the message. The conversation id is merged when
 * already present, while the id and the enum are overwritten.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientEventRequestHeader; presence bits match the message's. */
public final class ClientEventRequestHeaderBuilder extends com.google.protobuf.q {
   /**
    * Bits are 1 conversationId, 2 clientGeneratedId and 4 expectedOtr. After setConversationId and
    * setClientGeneratedId the value is 3.
    */
   private int bitField0;
   private Client$ClientConversationId conversationId;
   private long clientGeneratedId;
   private Client$ClientOffTheRecordStatus expectedOtr;

   ClientEventRequestHeaderBuilder() {
      this.resetFields();
   }

   static ClientEventRequestHeaderBuilder createBuilder() {
      return new ClientEventRequestHeaderBuilder();
   }

   private ClientEventRequestHeaderBuilder resetFields() {
      this.bitField0 = 0;
      this.conversationId = Client$ClientEventRequestHeader.getDefaultInstance().conversationId_;
      this.clientGeneratedId = Client$ClientEventRequestHeader.getDefaultInstance().clientGeneratedId_;
      this.expectedOtr = Client$ClientEventRequestHeader.getDefaultInstance().expectedOtr_;
      return this;
   }

   /**
    * Replaces the conversation id outright and stores the value as given, unlike mergeFrom, which
    * merges into an existing one.
    */
   public final ClientEventRequestHeaderBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 1;
      this.conversationId = value;
      return this;
   }

   /**
    * Sets bit 2 even for 0, so a zero id still counts as present.
    */
   public final ClientEventRequestHeaderBuilder setClientGeneratedId(long value) {
      this.bitField0 |= 2;
      this.clientGeneratedId = value;
      return this;
   }

   public final ClientEventRequestHeaderBuilder mergeFrom(Client$ClientEventRequestHeader other) {
      if (other == Client$ClientEventRequestHeader.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // Merges into the current conversation id only when bit 1 is already set. Otherwise
         // other's instance is taken by reference.
         this.conversationId = (this.bitField0 & 1) == 1 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.clientGeneratedId = other.clientGeneratedId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.expectedOtr = other.expectedOtr_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientEventRequestHeaderBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            // Tag 16 is (2 << 3) | 0, field 2 as a varint.
            case 16: {
               this.bitField0 |= 2;
               this.clientGeneratedId = input.readInt64();
               break;
            }
            case 24: {
               // When valueOf returns null, the case breaks before the bit is set. The field then
               // keeps its earlier value and the value read is not kept.
               Client$ClientOffTheRecordStatus value = Client$ClientOffTheRecordStatus.valueOf(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.expectedOtr = value;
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
   public final Client$ClientEventRequestHeader build() {
      Client$ClientEventRequestHeader result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientEventRequestHeader buildPartial() {
      Client$ClientEventRequestHeader result = new Client$ClientEventRequestHeader(this);
      result.conversationId_ = this.conversationId;
      result.clientGeneratedId_ = this.clientGeneratedId;
      result.expectedOtr_ = this.expectedOtr;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientEventRequestHeaderBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientEventRequestHeaderBuilder clone() {
      return new ClientEventRequestHeaderBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientEventRequestHeader getDefaultInstanceForType() {
      return Client$ClientEventRequestHeader.getDefaultInstance();
   }

   @Override
   public final ClientEventRequestHeaderBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientEventRequestHeader) other);
   }
}
