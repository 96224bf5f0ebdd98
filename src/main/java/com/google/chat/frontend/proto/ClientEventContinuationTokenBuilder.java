/*
 * Accumulates the event id, storage continuation token and event timestamp of a
 * Client$ClientEventContinuationToken, taken from setters, another message or an input stream, and
 * copies them into a new message in buildPartial. The presence bits in bitField0 do not follow
 * field order: eventTimestamp is 1, storageContinuationToken is 2 and eventId is 4. Every writer
 * must use the same bit that buildPartial copies into the message. clear runs the superclass step
 * before resetFields restores the defaults.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientEventContinuationToken; presence bits match the message's. */
public final class ClientEventContinuationTokenBuilder extends com.google.protobuf.q {
   /**
    * Bit 4 is eventId, bit 2 is storageContinuationToken and bit 1 is eventTimestamp. A value of 5
    * means eventId and eventTimestamp are present.
    */
   private int bitField0;
   private Object eventId;
   private ByteString storageContinuationToken;
   private long eventTimestamp;

   ClientEventContinuationTokenBuilder() {
      this.resetFields();
   }

   static ClientEventContinuationTokenBuilder access$2000() {
      return new ClientEventContinuationTokenBuilder();
   }

   private ClientEventContinuationTokenBuilder resetFields() {
      this.bitField0 = 0;
      this.eventId = Client$ClientEventContinuationToken.getDefaultInstance().eventId_;
      this.storageContinuationToken = Client$ClientEventContinuationToken.getDefaultInstance().storageContinuationToken_;
      this.eventTimestamp = Client$ClientEventContinuationToken.getDefaultInstance().eventTimestamp_;
      return this;
   }

   /**
    * Sets bit 1, the eventTimestamp bit, so clone and buildPartial treat the value as present even
    * when it is 0.
    */
   public final ClientEventContinuationTokenBuilder setEventTimestamp(long value) {
      this.bitField0 |= 1;
      this.eventTimestamp = value;
      return this;
   }

   public final ClientEventContinuationTokenBuilder mergeFrom(Client$ClientEventContinuationToken other) {
      if (other == Client$ClientEventContinuationToken.getDefaultInstance()) {
         return this;
      }
      // Checked bit by bit against the same masks the parser sets, and fields absent from other
      // keep this builder's values.
      if ((other.bitField0_ & 4) == 4) {
         this.eventId = other.eventId_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.storageContinuationToken = other.storageContinuationToken_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.eventTimestamp = other.eventTimestamp_;
         this.bitField0 |= 1;
      }
      return this;
   }

   @Override
   public final ClientEventContinuationTokenBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1 (eventId) and tag 18 is field 2 (storageContinuationToken), both
            // length-delimited. Tag 24 is field 3 (eventTimestamp), a varint read by readInt64.
            // Field numbers therefore run opposite to the presence bits.
            case 10: {
               this.bitField0 |= 4;
               this.eventId = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.storageContinuationToken = input.j();
               break;
            }
            case 24: {
               this.bitField0 |= 1;
               this.eventTimestamp = input.readInt64();
               break;
            }
            default:
               // A false result from parseUnknownField stops the loop and returns the builder with
               // whatever was parsed.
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
   public final Client$ClientEventContinuationToken build() {
      Client$ClientEventContinuationToken result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientEventContinuationToken buildPartial() {
      Client$ClientEventContinuationToken result = new Client$ClientEventContinuationToken(this);
      result.eventId_ = this.eventId;
      result.storageContinuationToken_ = this.storageContinuationToken;
      result.eventTimestamp_ = this.eventTimestamp;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientEventContinuationTokenBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientEventContinuationTokenBuilder clone() {
      // Copies through a partial build, so the fresh builder receives only fields whose presence
      // bits are set. The rest stay at the default instance's values.
      return new ClientEventContinuationTokenBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientEventContinuationToken getDefaultInstanceForType() {
      return Client$ClientEventContinuationToken.getDefaultInstance();
   }

   @Override
   public final ClientEventContinuationTokenBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientEventContinuationToken) other);
   }
}
