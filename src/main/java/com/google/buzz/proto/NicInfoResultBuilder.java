/*
 * Accumulates the rtt and error integers of a NicInfo Result message from the two setters, from
 * merging another Result, or from parsing tagged input. bitField0 records which of the two values
 * has been set. buildPartial copies both values and the mask into a new message, and build adds
 * the initialization check on top of it. resetFields is the one place that restores defaults; both
 * the constructor and clear go through it.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Callstats$ConnectivityCheckLogEntry$NicInfo$Result; presence bits match the message's. */
public final class NicInfoResultBuilder extends com.google.protobuf.q {
   /**
    * Presence mask: 1 marks rtt and 2 marks error. A field whose bit is clear still holds the
    * default loaded by resetFields.
    */
   private int bitField0;
   private int rtt;
   private int error;

   NicInfoResultBuilder() {
      this.resetFields();
   }

   static NicInfoResultBuilder create() {
      return new NicInfoResultBuilder();
   }

   /**
    * Start values are read from the default Result instance rather than from literals, so the
    * builder and the message agree on defaults.
    */
   private NicInfoResultBuilder resetFields() {
      this.bitField0 = 0;
      this.rtt = Callstats$ConnectivityCheckLogEntry$NicInfo$Result.getDefaultInstance().rtt_;
      this.error = Callstats$ConnectivityCheckLogEntry$NicInfo$Result.getDefaultInstance().error_;
      return this;
   }

   public final NicInfoResultBuilder setRtt(int value) {
      this.bitField0 |= 1;
      this.rtt = value;
      return this;
   }

   public final NicInfoResultBuilder setError(int value) {
      this.bitField0 |= 2;
      this.error = value;
      return this;
   }

   public final NicInfoResultBuilder mergeFrom(Callstats$ConnectivityCheckLogEntry$NicInfo$Result other) {
      // Identity check: merging the shared default instance changes nothing, so it returns at
      // once.
      if (other == Callstats$ConnectivityCheckLogEntry$NicInfo$Result.getDefaultInstance()) {
         return this;
      }
      // Only fields whose bit is set in other overwrite this builder. For example,
      // other.bitField0_ == 2 copies error and leaves rtt as it is.
      if ((other.bitField0_ & 1) == 1) {
         this.rtt = other.rtt_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.error = other.error_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final NicInfoResultBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Tags follow the protobuf (field << 3) | wire type layout: 8 is field 1 and 16 is field
         // 2, both varint. A tag of 0 ends the loop.
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               this.bitField0 |= 1;
               this.rtt = input.readInt32();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.error = input.readInt32();
               break;
            }
            default:
               // A false result from parseUnknownField stops parsing and returns the builder with
               // whatever has been read so far.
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
   public final Callstats$ConnectivityCheckLogEntry$NicInfo$Result build() {
      Callstats$ConnectivityCheckLogEntry$NicInfo$Result result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Callstats$ConnectivityCheckLogEntry$NicInfo$Result buildPartial() {
      Callstats$ConnectivityCheckLogEntry$NicInfo$Result result = new Callstats$ConnectivityCheckLogEntry$NicInfo$Result(this);
      result.rtt_ = this.rtt;
      result.error_ = this.error;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final NicInfoResultBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final NicInfoResultBuilder clone() {
      // buildPartial always creates a new object, so the identity check in mergeFrom never
      // short-circuits here. Every field with a set bit is copied into the fresh builder.
      return new NicInfoResultBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$ConnectivityCheckLogEntry$NicInfo$Result getDefaultInstanceForType() {
      return Callstats$ConnectivityCheckLogEntry$NicInfo$Result.getDefaultInstance();
   }

   @Override
   public final NicInfoResultBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$ConnectivityCheckLogEntry$NicInfo$Result) other);
   }
}
