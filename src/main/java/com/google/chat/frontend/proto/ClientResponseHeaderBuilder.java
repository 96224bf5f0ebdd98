/*
 * Gathers a response status, two text fields and three 64-bit numbers, flagged by bits 1 through
 * 32 of bitField0 in that order, and copies them into a Client$ClientResponseHeader. No field here
 * is a nested message. So mergeFrom overwrites every field the other header marks present, and
 * parsing stores each value as read. Only status, current server time and backoff duration have
 * setters; the error description, debug URL and trace id (bits 2, 4 and 8) are filled only by
 * merging or parsing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientResponseHeader; presence bits match the message's. */
public final class ClientResponseHeaderBuilder extends com.google.protobuf.q {
   /**
    * Bit 1 is status, 2 error description, 4 debug URL, 8 trace id, 16 server time and 32 backoff.
    * For example, setting status and backoff gives 1 | 32 = 33.
    */
   private int bitField0;
   private Client$ClientResponseStatus status;
   /**
    * Typed Object, like debugUrl: parsing stores whatever input.j() returns, and buildPartial
    * passes it on unchanged.
    */
   private Object errorDescription;
   private Object debugUrl;
   private long requestTraceId;
   private long currentServerTime;
   private long backoffDurationMillis;

   ClientResponseHeaderBuilder() {
      this.resetFields();
   }

   static ClientResponseHeaderBuilder access$2000() {
      return new ClientResponseHeaderBuilder();
   }

   private ClientResponseHeaderBuilder resetFields() {
      this.bitField0 = 0;
      this.status = Client$ClientResponseHeader.getDefaultInstance().status_;
      this.errorDescription = Client$ClientResponseHeader.getDefaultInstance().errorDescription_;
      this.debugUrl = Client$ClientResponseHeader.getDefaultInstance().debugUrl_;
      this.requestTraceId = Client$ClientResponseHeader.getDefaultInstance().requestTraceId_;
      this.currentServerTime = Client$ClientResponseHeader.getDefaultInstance().currentServerTime_;
      this.backoffDurationMillis = Client$ClientResponseHeader.getDefaultInstance().backoffDurationMillis_;
      return this;
   }

   public final ClientResponseHeaderBuilder setStatus(Client$ClientResponseStatus value) {
      this.bitField0 |= 1;
      this.status = value;
      return this;
   }

   public final ClientResponseHeaderBuilder setCurrentServerTime(long value) {
      this.bitField0 |= 16;
      this.currentServerTime = value;
      return this;
   }

   public final ClientResponseHeaderBuilder setBackoffDurationMillis(long value) {
      this.bitField0 |= 32;
      this.backoffDurationMillis = value;
      return this;
   }

   public final ClientResponseHeaderBuilder mergeFrom(Client$ClientResponseHeader other) {
      // Identity check: only the default instance object itself is skipped early.
      if (other == Client$ClientResponseHeader.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // The status is overwritten even when already set here, since an enum has nothing to
         // merge.
         this.status = other.status_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.errorDescription = other.errorDescription_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.debugUrl = other.debugUrl_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.requestTraceId = other.requestTraceId_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.currentServerTime = other.currentServerTime_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.backoffDurationMillis = other.backoffDurationMillis_;
         this.bitField0 |= 32;
      }
      return this;
   }

   @Override
   public final ClientResponseHeaderBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tag 8 is field 1 as a varint and holds the status. 18 and 26 are fields 2 and 3,
         // length-delimited. 32, 40 and 48 are fields 4 to 6 as varints.
         switch (tag) {
            case 0:
               return this;
            case 8: {
               Client$ClientResponseStatus value = Client$ClientResponseStatus.forNumber(input.l());
               // A null from forNumber leaves the status and bit 1 untouched, so an unlisted
               // status number is dropped.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.status = value;
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.errorDescription = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.debugUrl = input.j();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               // The three long fields are read with readInt64 and stored without conversion.
               this.requestTraceId = input.readInt64();
               break;
            }
            case 40: {
               this.bitField0 |= 16;
               this.currentServerTime = input.readInt64();
               break;
            }
            case 48: {
               this.bitField0 |= 32;
               this.backoffDurationMillis = input.readInt64();
               break;
            }
            default:
               // A false result from parseUnknownField ends the loop with the fields read so far.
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
   public final Client$ClientResponseHeader build() {
      Client$ClientResponseHeader result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientResponseHeader buildPartial() {
      Client$ClientResponseHeader result = new Client$ClientResponseHeader(this);
      result.status_ = this.status;
      result.errorDescription_ = this.errorDescription;
      result.debugUrl_ = this.debugUrl;
      result.requestTraceId_ = this.requestTraceId;
      result.currentServerTime_ = this.currentServerTime;
      result.backoffDurationMillis_ = this.backoffDurationMillis;
      // The mask is handed over as is, so every present bit here shows up as present on the
      // message.
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientResponseHeaderBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientResponseHeaderBuilder clone() {
      // Every field is an enum value, a long or a text object, so the clone ends with the same
      // values and the same mask.
      return new ClientResponseHeaderBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientResponseHeader getDefaultInstanceForType() {
      return Client$ClientResponseHeader.getDefaultInstance();
   }

   @Override
   public final ClientResponseHeaderBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientResponseHeader) other);
   }
}
