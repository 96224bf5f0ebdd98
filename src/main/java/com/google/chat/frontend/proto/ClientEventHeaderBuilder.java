/*
 * Accumulates the five fields of a Client$ClientEventHeader: the conversation and sender ids as
 * nested messages, two int64 timestamps and an event id. Once a nested field is present, it is
 * merged rather than replaced, both in mergeFrom and in the stream parser. In the parser, each
 * nested value is rebuilt through a sub-builder seeded from the current one. Presence bits 1, 2,
 * 4, 8 and 16 follow the field order, and buildPartial copies them into the message.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientEventHeader; presence bits match the message's. */
public final class ClientEventHeaderBuilder extends com.google.protobuf.q {
   /**
    * Bits are 1 conversationId, 2 senderId, 4 timestamp, 8 eventId and 16 expirationTimestamp. A
    * value of 19 means conversationId, senderId and expirationTimestamp are set.
    */
   private int bitField0;
   private Client$ClientConversationId conversationId;
   private Client$ClientParticipantId senderId;
   private long timestamp;
   private Object eventId;
   private long expirationTimestamp;

   ClientEventHeaderBuilder() {
      this.resetFields();
   }

   static ClientEventHeaderBuilder access$2000() {
      return new ClientEventHeaderBuilder();
   }

   private ClientEventHeaderBuilder resetFields() {
      this.bitField0 = 0;
      this.conversationId = Client$ClientEventHeader.getDefaultInstance().conversationId_;
      this.senderId = Client$ClientEventHeader.getDefaultInstance().senderId_;
      this.timestamp = Client$ClientEventHeader.getDefaultInstance().timestamp_;
      this.eventId = Client$ClientEventHeader.getDefaultInstance().eventId_;
      this.expirationTimestamp = Client$ClientEventHeader.getDefaultInstance().expirationTimestamp_;
      return this;
   }

   public final ClientEventHeaderBuilder mergeFrom(Client$ClientEventHeader other) {
      if (other == Client$ClientEventHeader.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If this builder already has a conversationId, the result is a builder of the current
         // value after mergeFrom(other.conversationId_), partially built. Otherwise other's
         // instance is taken by reference. senderId below follows the same rule with bit 2.
         this.conversationId = (this.bitField0 & 1) == 1 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.senderId = (this.bitField0 & 2) == 2 ? (Client$ClientParticipantId) ((com.google.protobuf.q) this.senderId.toBuilder()).mergeFrom(other.senderId_).buildPartial() : other.senderId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // The timestamps and event id are plain overwrites, so the last present value wins.
         this.timestamp = other.timestamp_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.eventId = other.eventId_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.expirationTimestamp = other.expirationTimestamp_;
         this.bitField0 |= 16;
      }
      return this;
   }

   @Override
   public final ClientEventHeaderBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags 10 and 18 are length-delimited fields 1 and 2. Each case seeds a sub-builder
            // from the current nested value and hands it to input together with the registry. Its
            // partial build then replaces the field and the presence bit is set.
            case 10: {
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.senderId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.senderId = (Client$ClientParticipantId) subBuilder.buildPartial();
               break;
            }
            // Tags 24 and 40 are varint fields 3 and 5, read with readInt64. Tag 34 is field 4,
            // length-delimited.
            case 24: {
               this.bitField0 |= 4;
               this.timestamp = input.readInt64();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.eventId = input.j();
               break;
            }
            case 40: {
               this.bitField0 |= 16;
               this.expirationTimestamp = input.readInt64();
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
   public final Client$ClientEventHeader build() {
      Client$ClientEventHeader result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientEventHeader buildPartial() {
      // Nested messages are handed over by reference, so the builder and the built header share
      // the same conversation and sender instances until either field is reassigned.
      Client$ClientEventHeader result = new Client$ClientEventHeader(this);
      result.conversationId_ = this.conversationId;
      result.senderId_ = this.senderId;
      result.timestamp_ = this.timestamp;
      result.eventId_ = this.eventId;
      result.expirationTimestamp_ = this.expirationTimestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientEventHeaderBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientEventHeaderBuilder clone() {
      return new ClientEventHeaderBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientEventHeader getDefaultInstanceForType() {
      return Client$ClientEventHeader.getDefaultInstance();
   }

   @Override
   public final ClientEventHeaderBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientEventHeader) other);
   }
}
