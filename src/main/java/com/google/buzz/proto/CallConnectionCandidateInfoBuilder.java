/*
 * Accumulates the four optional fields of Callstats$CallConnectionCandidateInfo, which are ipport
 * and three enum fields, and records which were set in one presence-bit int. Values enter through
 * mergeFrom of a message, which copies only fields whose bit is set there, or through the
 * tag-driven parse loop. buildPartial then copies every field and the bit int onto a new message.
 * The bit meanings must therefore match the message's: 1 ipport, 2 stream, 4 connectionType, 8
 * protocol.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Callstats$CallConnectionCandidateInfo; presence bits match the message's. */
public final class CallConnectionCandidateInfoBuilder extends com.google.protobuf.q {
   /**
    * Zeroed by resetFields and otherwise only ever ORed into, so a field stays marked present
    * until clear.
    */
   private int bitField0;
   /**
    * Declared as Object so it can hold whatever the parse step stores as well as a value copied
    * from a message's ipport_.
    */
   private Object ipport;
   private Callstats$CallConnectionCandidateInfo$STREAM stream;
   private Callstats$CallConnectionCandidateInfo$TYPE connectionType;
   private Callstats$CallConnectionCandidateInfo$PROTOCOL protocol;

   CallConnectionCandidateInfoBuilder() {
      this.resetFields();
   }

   static CallConnectionCandidateInfoBuilder createBuilder() {
      return new CallConnectionCandidateInfoBuilder();
   }

   /**
    * Seeds every field from the default instance, so an unset field reads the same as on a default
    * message. clear relies on this after the superclass reset.
    */
   private CallConnectionCandidateInfoBuilder resetFields() {
      this.bitField0 = 0;
      this.ipport = Callstats$CallConnectionCandidateInfo.getDefaultInstance().ipport_;
      this.stream = Callstats$CallConnectionCandidateInfo.getDefaultInstance().stream_;
      this.connectionType = Callstats$CallConnectionCandidateInfo.getDefaultInstance().connectionType_;
      this.protocol = Callstats$CallConnectionCandidateInfo.getDefaultInstance().protocol_;
      return this;
   }

   /**
    * A field is copied only when the source's bit is set, and it then overwrites this builder's
    * value and marks it present. Fields unset in the source keep their current values here.
    */
   public final CallConnectionCandidateInfoBuilder mergeFrom(Callstats$CallConnectionCandidateInfo other) {
      if (other == Callstats$CallConnectionCandidateInfo.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.ipport = other.ipport_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.stream = other.stream_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.connectionType = other.connectionType_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.protocol = other.protocol_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final CallConnectionCandidateInfoBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Tags follow the protobuf rule of field number times eight plus wire type. Tag 10 is field
      // 1 length-delimited, and 16, 24 and 32 are fields 2 to 4 as varints. The loop runs until
      // tag 0 or a false return from parseUnknownField.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.ipport = input.j();
               break;
            }
            case 16: {
               Callstats$CallConnectionCandidateInfo$STREAM value = Callstats$CallConnectionCandidateInfo$STREAM.forNumber(input.l());
               // If forNumber yields null for the number read, the case breaks before touching bit
               // 2. The number is consumed and dropped, and any earlier stream value stays.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.stream = value;
               break;
            }
            case 24: {
               Callstats$CallConnectionCandidateInfo$TYPE value = Callstats$CallConnectionCandidateInfo$TYPE.forNumber(input.l());
               // Same null handling as stream: an unmatched number leaves connectionType and bit 4
               // as they were.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.connectionType = value;
               break;
            }
            case 32: {
               Callstats$CallConnectionCandidateInfo$PROTOCOL value = Callstats$CallConnectionCandidateInfo$PROTOCOL.forNumber(input.l());
               // An unmatched number likewise leaves protocol and bit 8 untouched.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 8;
               this.protocol = value;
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
   public final Callstats$CallConnectionCandidateInfo build() {
      Callstats$CallConnectionCandidateInfo result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Callstats$CallConnectionCandidateInfo buildPartial() {
      // All four fields are copied regardless of their bits. Unset ones still hold the defaults
      // from resetFields, and bitField0_ tells the message which were set.
      Callstats$CallConnectionCandidateInfo result = new Callstats$CallConnectionCandidateInfo(this);
      result.ipport_ = this.ipport;
      result.stream_ = this.stream;
      result.connectionType_ = this.connectionType;
      result.protocol_ = this.protocol;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final CallConnectionCandidateInfoBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final CallConnectionCandidateInfoBuilder clone() {
      // A fresh builder starts at defaults and mergeFrom copies only set fields, so the clone ends
      // up with the same values and the same bits.
      return new CallConnectionCandidateInfoBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$CallConnectionCandidateInfo getDefaultInstanceForType() {
      return Callstats$CallConnectionCandidateInfo.getDefaultInstance();
   }

   @Override
   public final CallConnectionCandidateInfoBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$CallConnectionCandidateInfo) other);
   }
}
