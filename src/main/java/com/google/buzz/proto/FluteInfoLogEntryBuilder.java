/*
 * Collects the four fields of a Callstats$FluteInfoLogEntry by merging another entry or by parsing
 * a tagged stream, then builds the message with buildPartial or build. Presence bits 1, 2, 4 and 8
 * in bitField0 mark fluteVersion, o3DVersion, flashVersion and renderCaps. buildPartial copies
 * each bit and each field reference into the message as is.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Callstats$FluteInfoLogEntry; presence bits match the message's. */
public final class FluteInfoLogEntryBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * The three version fields are typed Object and hold either the default instance's value or
    * whatever input.j() returned, passed on to the message without conversion.
    */
   private Object fluteVersion;
   private Object o3DVersion;
   private Object flashVersion;
   private int renderCaps;

   FluteInfoLogEntryBuilder() {
      this.resetFields();
   }

   static FluteInfoLogEntryBuilder access$2000() {
      return new FluteInfoLogEntryBuilder();
   }

   private FluteInfoLogEntryBuilder resetFields() {
      this.bitField0 = 0;
      this.fluteVersion = Callstats$FluteInfoLogEntry.getDefaultInstance().fluteVersion_;
      this.o3DVersion = Callstats$FluteInfoLogEntry.getDefaultInstance().o3DVersion_;
      this.flashVersion = Callstats$FluteInfoLogEntry.getDefaultInstance().flashVersion_;
      this.renderCaps = Callstats$FluteInfoLogEntry.getDefaultInstance().renderCaps_;
      return this;
   }

   /**
    * Only fields whose presence bit is set in other overwrite this builder; unset fields keep
    * their current values, and the default instance is skipped by identity.
    */
   public final FluteInfoLogEntryBuilder mergeFrom(Callstats$FluteInfoLogEntry other) {
      if (other == Callstats$FluteInfoLogEntry.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.fluteVersion = other.fluteVersion_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.o3DVersion = other.o3DVersion_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.flashVersion = other.flashVersion_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.renderCaps = other.renderCaps_;
         this.bitField0 |= 8;
      }
      return this;
   }

   /**
    * Case values are protobuf tags, field number shifted left 3 and ORed with the wire type: 10,
    * 18 and 26 are fields 1 to 3 with wire type 2 (length-delimited), and 32 is field 4 as a
    * varint (4<<3|0).
    */
   @Override
   public final FluteInfoLogEntryBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.fluteVersion = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.o3DVersion = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.flashVersion = input.j();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.renderCaps = input.readInt32();
               break;
            }
            // A false from parseUnknownField stops parsing and returns what has been read; a tag
            // that appears twice simply overwrites the earlier value.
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
   public final Callstats$FluteInfoLogEntry build() {
      Callstats$FluteInfoLogEntry result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Hands this builder to the message constructor first, then overwrites the message's fields and
    * bits with the builder's current values.
    */
   @Override
   public final Callstats$FluteInfoLogEntry buildPartial() {
      Callstats$FluteInfoLogEntry result = new Callstats$FluteInfoLogEntry(this);
      result.fluteVersion_ = this.fluteVersion;
      result.o3DVersion_ = this.o3DVersion;
      result.flashVersion_ = this.flashVersion;
      result.renderCaps_ = this.renderCaps;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final FluteInfoLogEntryBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Copies through buildPartial and mergeFrom, so the clone shares the version field references
    * but keeps its own presence bits.
    */
   @Override
   public final FluteInfoLogEntryBuilder clone() {
      return new FluteInfoLogEntryBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$FluteInfoLogEntry getDefaultInstanceForType() {
      return Callstats$FluteInfoLogEntry.getDefaultInstance();
   }

   /**
    * The cast throws ClassCastException for a message that is not a FluteInfoLogEntry.
    */
   @Override
   public final FluteInfoLogEntryBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$FluteInfoLogEntry) other);
   }
}
