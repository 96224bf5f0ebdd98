/*
 * Gathers the five fields of a Callstats$CallStartupEntry and turns them into a message with
 * buildPartial or build. Fields are filled by the setters, by mergeFrom with another entry, or by
 * the tag-driven parse loop. Each of those paths that assigns a field also ORs that field's bit
 * into bitField0: code 1, startInformation 2, roomJid 4, clientInfo 8, startAction 16.
 * buildPartial copies the fields and the mask into a new message, so the message reports exactly
 * the fields set here. clone and clear both depend on resetFields and buildPartial.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Callstats$CallStartupEntry; presence bits match the message's. */
public final class CallStartupEntryBuilder extends com.google.protobuf.q {
   /**
    * Presence mask that buildPartial hands to the message. A bit is set whenever its field is
    * assigned, so a field holding its default value can still be marked present. Example: setCode
    * then setClientInfo gives 1 | 8 = 9.
    */
   private int bitField0;
   private Callstats$CallStartupEventCode code;
   private Callstats$StartInformation startInformation;
   private Object roomJid;
   /**
    * Typed Object because it may hold either the String given to setClientInfo or whatever
    * input.j() returned while parsing.
    */
   private Object clientInfo;
   private int startAction;

   CallStartupEntryBuilder() {
      this.resetFields();
   }

   static CallStartupEntryBuilder access$2000() {
      return new CallStartupEntryBuilder();
   }

   /**
    * Takes every field from the default instance and zeroes the mask. The constructor and clear
    * both rely on this, so a new field must also be reset here.
    */
   private CallStartupEntryBuilder resetFields() {
      this.bitField0 = 0;
      this.code = Callstats$CallStartupEntry.getDefaultInstance().code_;
      this.startInformation = Callstats$CallStartupEntry.getDefaultInstance().startInformation_;
      this.roomJid = Callstats$CallStartupEntry.getDefaultInstance().roomJid_;
      this.clientInfo = Callstats$CallStartupEntry.getDefaultInstance().clientInfo_;
      this.startAction = Callstats$CallStartupEntry.getDefaultInstance().startAction_;
      return this;
   }

   public final CallStartupEntryBuilder setCode(Callstats$CallStartupEventCode value) {
      this.bitField0 |= 1;
      this.code = value;
      return this;
   }

   public final CallStartupEntryBuilder setStartInformation(com.google.protobuf.ar builderForValue) {
      return this.setStartInformation((Callstats$StartInformation) builderForValue.build());
   }

   public final CallStartupEntryBuilder setStartInformation(Callstats$StartInformation value) {
      this.bitField0 |= 2;
      this.startInformation = value;
      return this;
   }

   public final CallStartupEntryBuilder setClientInfo(String value) {
      this.bitField0 |= 8;
      this.clientInfo = value;
      return this;
   }

   /**
    * Only fields whose bit is set in other replace the local value and get their bit set here.
    * Fields unset in other leave this builder as it was.
    */
   public final CallStartupEntryBuilder mergeFrom(Callstats$CallStartupEntry other) {
      if (other == Callstats$CallStartupEntry.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.code = other.code_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // If startInformation is already present, other's value is merged into a builder of the
         // current one. Otherwise other's instance is taken as is. Example: with bit 2 set only in
         // other, the result is other.startInformation_ itself.
         this.startInformation = (this.bitField0 & 2) == 2 ? (Callstats$StartInformation) ((com.google.protobuf.q) this.startInformation.toBuilder()).mergeFrom(other.startInformation_).buildPartial() : other.startInformation_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.roomJid = other.roomJid_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.clientInfo = other.clientInfo_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.startAction = other.startAction_;
         this.bitField0 |= 16;
      }
      return this;
   }

   /**
    * A tag is the field number times eight plus the wire type. So 8 is field 1 as a varint, 18, 26
    * and 34 are fields 2 to 4 length-delimited, and 40 is field 5 as a varint. A zero tag, which
    * no field can use, returns the builder.
    */
   @Override
   public final CallStartupEntryBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               // An enum number that forNumber maps to null is skipped: neither code nor bit 1
               // changes, so any earlier value stays.
               Callstats$CallStartupEventCode value = Callstats$CallStartupEventCode.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.code = value;
               break;
            }
            case 18: {
               // The sub-builder starts from the current startInformation, so several field-2
               // records in one input build on each other rather than the last replacing the rest.
               com.google.protobuf.ar subBuilder = this.startInformation.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.startInformation = (Callstats$StartInformation) subBuilder.buildPartial();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.roomJid = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.clientInfo = input.j();
               break;
            }
            case 40: {
               this.bitField0 |= 16;
               this.startAction = input.readInt32();
               break;
            }
            default:
               // Any other tag goes to parseUnknownField. A false result ends parsing and keeps
               // what was read so far.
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
   public final Callstats$CallStartupEntry build() {
      Callstats$CallStartupEntry result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Callstats$CallStartupEntry buildPartial() {
      Callstats$CallStartupEntry result = new Callstats$CallStartupEntry(this);
      result.code_ = this.code;
      result.startInformation_ = this.startInformation;
      result.roomJid_ = this.roomJid;
      result.clientInfo_ = this.clientInfo;
      result.startAction_ = this.startAction;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final CallStartupEntryBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final CallStartupEntryBuilder clone() {
      // Copies by merging a snapshot into a new builder. The snapshot is a fresh instance, never
      // the default one, so mergeFrom does not take its early return.
      return new CallStartupEntryBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$CallStartupEntry getDefaultInstanceForType() {
      return Callstats$CallStartupEntry.getDefaultInstance();
   }

   @Override
   public final CallStartupEntryBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$CallStartupEntry) other);
   }
}
