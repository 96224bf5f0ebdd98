/*
 * Accumulates the nine fields of a Connection data point, seven integer counters and two
 * CallConnectionCandidateInfo sub-messages, and copies them into a new message in buildPartial.
 * Values arrive from another message through mergeFrom or from input, decoded tag by tag. Presence
 * bits 1 through 256 follow declaration order, and the mask is passed to the message as it is. On
 * merge, scalar fields are overwritten, while an address sub-message that is already present is
 * merged field by field.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Callstats$CallPerfLogEntry$DataPoint$Connection; presence bits match the message's. */
public final class ConnectionBuilder extends com.google.protobuf.q {
   /**
    * Bit order: 1 connectionType, 2 flags, 4 rtt, 8 totalBytesSent, 16 bytesSecondSent, 32
    * totalBytesReceived, 64 bytesSecondReceived, 128 reportingUserAddress, 256 remoteUserAddress.
    */
   private int bitField0;
   private int connectionType;
   private int flags;
   private int rtt;
   private long totalBytesSent;
   private int bytesSecondSent;
   private long totalBytesReceived;
   private int bytesSecondReceived;
   /**
    * Merge and parse call toBuilder on this and on remoteUserAddress directly, so neither may ever
    * be set to null.
    */
   private Callstats$CallConnectionCandidateInfo reportingUserAddress;
   private Callstats$CallConnectionCandidateInfo remoteUserAddress;

   ConnectionBuilder() {
      this.resetFields();
   }

   /**
    * Returns a fresh builder, exactly like createBuilder.
    */
   static ConnectionBuilder access$2000() {
      return new ConnectionBuilder();
   }

   static ConnectionBuilder createBuilder() {
      return new ConnectionBuilder();
   }

   /**
    * Copies every field from the default instance and clears all nine presence bits; the
    * constructor and clear both depend on it.
    */
   private ConnectionBuilder resetFields() {
      this.bitField0 = 0;
      this.connectionType = Callstats$CallPerfLogEntry$DataPoint$Connection.getDefaultInstance().connectionType_;
      this.flags = Callstats$CallPerfLogEntry$DataPoint$Connection.getDefaultInstance().flags_;
      this.rtt = Callstats$CallPerfLogEntry$DataPoint$Connection.getDefaultInstance().rtt_;
      this.totalBytesSent = Callstats$CallPerfLogEntry$DataPoint$Connection.getDefaultInstance().totalBytesSent_;
      this.bytesSecondSent = Callstats$CallPerfLogEntry$DataPoint$Connection.getDefaultInstance().bytesSecondSent_;
      this.totalBytesReceived = Callstats$CallPerfLogEntry$DataPoint$Connection.getDefaultInstance().totalBytesReceived_;
      this.bytesSecondReceived = Callstats$CallPerfLogEntry$DataPoint$Connection.getDefaultInstance().bytesSecondReceived_;
      this.reportingUserAddress = Callstats$CallPerfLogEntry$DataPoint$Connection.getDefaultInstance().reportingUserAddress_;
      this.remoteUserAddress = Callstats$CallPerfLogEntry$DataPoint$Connection.getDefaultInstance().remoteUserAddress_;
      return this;
   }

   public final ConnectionBuilder mergeFrom(Callstats$CallPerfLogEntry$DataPoint$Connection other) {
      // Reference comparison: merging the default instance, which has nothing set, changes
      // nothing.
      if (other == Callstats$CallPerfLogEntry$DataPoint$Connection.getDefaultInstance()) {
         return this;
      }
      // Each scalar set in other overwrites this builder's value and sets the matching bit;
      // scalars unset in other are left alone.
      if ((other.bitField0_ & 1) == 1) {
         this.connectionType = other.connectionType_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.flags = other.flags_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.rtt = other.rtt_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.totalBytesSent = other.totalBytesSent_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.bytesSecondSent = other.bytesSecondSent_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.totalBytesReceived = other.totalBytesReceived_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.bytesSecondReceived = other.bytesSecondReceived_;
         this.bitField0 |= 64;
      }
      // If this builder already holds a reporting address, other's set fields are layered onto it
      // through a temporary builder; otherwise other's instance is taken by reference. For
      // example, if this address has fields A and B and other's has only B, the result keeps A
      // from this builder and takes B from other.
      if ((other.bitField0_ & 128) == 128) {
         this.reportingUserAddress = (this.bitField0 & 128) == 128 ? (Callstats$CallConnectionCandidateInfo) ((com.google.protobuf.q) this.reportingUserAddress.toBuilder()).mergeFrom(other.reportingUserAddress_).buildPartial() : other.reportingUserAddress_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         this.remoteUserAddress = (this.bitField0 & 256) == 256 ? (Callstats$CallConnectionCandidateInfo) ((com.google.protobuf.q) this.remoteUserAddress.toBuilder()).mergeFrom(other.remoteUserAddress_).buildPartial() : other.remoteUserAddress_;
         this.bitField0 |= 256;
      }
      return this;
   }

   @Override
   public final ConnectionBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags 152 to 200 rise in steps of 8 and stand for varint fields 19 through 25 (19 <<
            // 3 = 152, 25 << 3 = 200).
            case 152: {
               this.bitField0 |= 1;
               this.connectionType = input.readInt32();
               break;
            }
            case 160: {
               this.bitField0 |= 2;
               this.flags = input.readInt32();
               break;
            }
            case 168: {
               this.bitField0 |= 4;
               this.rtt = input.readInt32();
               break;
            }
            // The two byte totals are read as 64-bit values; the other counters are read as 32-bit
            // values.
            case 176: {
               this.bitField0 |= 8;
               this.totalBytesSent = input.readInt64();
               break;
            }
            case 184: {
               this.bitField0 |= 16;
               this.bytesSecondSent = input.readInt32();
               break;
            }
            case 192: {
               this.bitField0 |= 32;
               this.totalBytesReceived = input.readInt64();
               break;
            }
            case 200: {
               this.bitField0 |= 64;
               this.bytesSecondReceived = input.readInt32();
               break;
            }
            // Tag 210 = 26 << 3 | 2, the length-delimited field 26.
            case 210: {
               // Starts from the current address rather than the default instance, so a repeated
               // field 26 builds on the earlier value.
               com.google.protobuf.ar subBuilder = this.reportingUserAddress.toBuilder();
               input.a(subBuilder, extensionRegistry);
               // The bit and the field change only after input.a returns, so an IOException from
               // it leaves both as they were.
               this.bitField0 |= 128;
               this.reportingUserAddress = (Callstats$CallConnectionCandidateInfo) subBuilder.buildPartial();
               break;
            }
            // Tag 218 = 27 << 3 | 2, field 27, handled the same way as field 26.
            case 218: {
               com.google.protobuf.ar subBuilder = this.remoteUserAddress.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 256;
               this.remoteUserAddress = (Callstats$CallConnectionCandidateInfo) subBuilder.buildPartial();
               break;
            }
            // Any other tag goes to parseUnknownField; when it returns false, parsing stops and
            // the builder is returned.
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
   public final Callstats$CallPerfLogEntry$DataPoint$Connection build() {
      Callstats$CallPerfLogEntry$DataPoint$Connection result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Callstats$CallPerfLogEntry$DataPoint$Connection buildPartial() {
      // The address sub-messages are handed over by reference, not copied, so the builder and the
      // message then point to the same objects.
      Callstats$CallPerfLogEntry$DataPoint$Connection result = new Callstats$CallPerfLogEntry$DataPoint$Connection(this);
      result.connectionType_ = this.connectionType;
      result.flags_ = this.flags;
      result.rtt_ = this.rtt;
      result.totalBytesSent_ = this.totalBytesSent;
      result.bytesSecondSent_ = this.bytesSecondSent;
      result.totalBytesReceived_ = this.totalBytesReceived;
      result.bytesSecondReceived_ = this.bytesSecondReceived;
      result.reportingUserAddress_ = this.reportingUserAddress;
      result.remoteUserAddress_ = this.remoteUserAddress;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ConnectionBuilder clear() {
      // State in the base class is cleared first, then every field reverts to its default.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ConnectionBuilder clone() {
      // Round-trips through a built message, so the copy gets the same values and presence bits.
      return new ConnectionBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$CallPerfLogEntry$DataPoint$Connection getDefaultInstanceForType() {
      return Callstats$CallPerfLogEntry$DataPoint$Connection.getDefaultInstance();
   }

   @Override
   public final ConnectionBuilder mergeFrom(GeneratedMessageLite other) {
      // The cast throws ClassCastException if other is a different message type.
      return this.mergeFrom((Callstats$CallPerfLogEntry$DataPoint$Connection) other);
   }
}
