/*
 * Collects a connection state and a millisecond counter for ClientChannelInfo and hands them to a
 * new message in buildPartial. The values come either from another message through mergeFrom or
 * from input, decoded tag by tag. bitField0 records which fields were set explicitly, bit 1 for
 * the state and bit 2 for the counter, and it is copied to the message unchanged so presence
 * survives the build. The constructor and clear both run resetFields, so the fields always start
 * from the default instance's values.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Callstats$CallPerfLogEntry$ClientChannelInfo; presence bits match the message's. */
public final class ClientChannelInfoBuilder extends com.google.protobuf.q {
   /**
    * Presence mask; a field keeps its default value while its bit is clear.
    */
   private int bitField0;
   private Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState connectionState;
   private long msecSinceLastActivity;

   ClientChannelInfoBuilder() {
      this.resetFields();
   }

   static ClientChannelInfoBuilder createBuilder() {
      return new ClientChannelInfoBuilder();
   }

   /**
    * Loads every field from the default instance and clears all presence bits; the constructor and
    * clear both rely on it.
    */
   private ClientChannelInfoBuilder resetFields() {
      this.bitField0 = 0;
      this.connectionState = Callstats$CallPerfLogEntry$ClientChannelInfo.getDefaultInstance().connectionState_;
      this.msecSinceLastActivity = Callstats$CallPerfLogEntry$ClientChannelInfo.getDefaultInstance().msecSinceLastActivity_;
      return this;
   }

   public final ClientChannelInfoBuilder mergeFrom(Callstats$CallPerfLogEntry$ClientChannelInfo other) {
      // Reference comparison: the default instance has nothing set, so merging it is skipped
      // entirely.
      if (other == Callstats$CallPerfLogEntry$ClientChannelInfo.getDefaultInstance()) {
         return this;
      }
      // Only fields set in other overwrite this builder; unset ones leave the current values and
      // bits untouched.
      if ((other.bitField0_ & 1) == 1) {
         this.connectionState = other.connectionState_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.msecSinceLastActivity = other.msecSinceLastActivity_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientChannelInfoBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0 = 8).
            case 8: {
               Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState value = Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState.forNumber(input.l());
               // A null from forNumber discards the number read: the state and bit 1 keep their
               // earlier values.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.connectionState = value;
               break;
            }
            // Tag 16 is field 2, varint (2 << 3 | 0 = 16).
            case 16: {
               this.bitField0 |= 2;
               this.msecSinceLastActivity = input.readInt64();
               break;
            }
            // Any other tag goes to parseUnknownField; when it returns false, parsing stops and
            // the builder is returned as it stands.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * No field is required, so the builder always reports itself complete.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Callstats$CallPerfLogEntry$ClientChannelInfo build() {
      // Differs from buildPartial only in the check on the result's isInitialized.
      Callstats$CallPerfLogEntry$ClientChannelInfo result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Callstats$CallPerfLogEntry$ClientChannelInfo buildPartial() {
      // The message receives the builder's current values and bits directly; the fields are a
      // primitive and an enum reference, so later builder changes don't reach it.
      Callstats$CallPerfLogEntry$ClientChannelInfo result = new Callstats$CallPerfLogEntry$ClientChannelInfo(this);
      result.connectionState_ = this.connectionState;
      result.msecSinceLastActivity_ = this.msecSinceLastActivity;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientChannelInfoBuilder clear() {
      // State in the base class is cleared first, then the fields revert to their defaults.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientChannelInfoBuilder clone() {
      // Round-trips through a built message, so the copy gets the same values and presence bits.
      return new ClientChannelInfoBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$CallPerfLogEntry$ClientChannelInfo getDefaultInstanceForType() {
      return Callstats$CallPerfLogEntry$ClientChannelInfo.getDefaultInstance();
   }

   @Override
   public final ClientChannelInfoBuilder mergeFrom(GeneratedMessageLite other) {
      // The cast throws ClassCastException if other is a different message type.
      return this.mergeFrom((Callstats$CallPerfLogEntry$ClientChannelInfo) other);
   }
}
