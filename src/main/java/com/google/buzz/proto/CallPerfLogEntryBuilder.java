/*
 * Accumulates a Callstats$CallPerfLogEntry from three kinds of fields. Scalar and string fields
 * are tracked by presence bits. The two repeated lists, dataPoint and participant, count as
 * present when non-empty. The nested clientChannelInfo merges rather than overwrites. Values
 * arrive through the setters and add methods, through mergeFrom of another entry, or through the
 * tag-driven parse loop, and buildPartial snapshots them onto a new message with the bit int
 * copied as is. The bits do not follow field order: 1 callId, 2 startTime, 4 callLengthSec, 8
 * otherUserJid, 16 otherUserCountryCode, 32 accepted, 64 errorCode, 128 terminateCode, 256
 * clientTerminateCode, 512 clientChannelInfo, 1024 gaiaId.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Callstats$CallPerfLogEntry; presence bits match the message's. */
public final class CallPerfLogEntryBuilder extends com.google.protobuf.q {
   /**
    * Only resetFields lowers bits, and everything else ORs them in. No bit covers dataPoint or
    * participant.
    */
   private int bitField0;
   private Object callId;
   private Object startTime;
   private int callLengthSec;
   private Object otherUserJid;
   /**
    * Starts as the default instance's own list object. ensureDataPoint swaps in a private
    * ArrayList before the first add, and its identity comparison depends on this starting value.
    */
   private List<Callstats$CallPerfLogEntry$DataPoint> dataPoint;
   private boolean accepted;
   private int errorCode;
   private int terminateCode;
   private long gaiaId;
   private Object otherUserCountryCode;
   /**
    * Shares the default instance's list until ensureParticipant replaces it, in the same way as
    * dataPoint.
    */
   private List<Callstats$CallPerfLogEntry$Participant> participant;
   private int clientTerminateCode;
   /**
    * The parse path calls toBuilder on this value even when bit 512 is clear, so the default set
    * by resetFields is what a first occurrence starts from.
    */
   private Callstats$CallPerfLogEntry$ClientChannelInfo clientChannelInfo;

   CallPerfLogEntryBuilder() {
      this.resetFields();
   }

   static CallPerfLogEntryBuilder access$2000() {
      return new CallPerfLogEntryBuilder();
   }

   /**
    * Clearing also points both lists back at the shared default lists, so the next add triggers a
    * fresh ArrayList again.
    */
   private CallPerfLogEntryBuilder resetFields() {
      this.bitField0 = 0;
      this.callId = Callstats$CallPerfLogEntry.getDefaultInstance().callId_;
      this.startTime = Callstats$CallPerfLogEntry.getDefaultInstance().startTime_;
      this.callLengthSec = Callstats$CallPerfLogEntry.getDefaultInstance().callLengthSec_;
      this.otherUserJid = Callstats$CallPerfLogEntry.getDefaultInstance().otherUserJid_;
      this.dataPoint = Callstats$CallPerfLogEntry.getDefaultInstance().dataPoint_;
      this.accepted = Callstats$CallPerfLogEntry.getDefaultInstance().accepted_;
      this.errorCode = Callstats$CallPerfLogEntry.getDefaultInstance().errorCode_;
      this.terminateCode = Callstats$CallPerfLogEntry.getDefaultInstance().terminateCode_;
      this.gaiaId = Callstats$CallPerfLogEntry.getDefaultInstance().gaiaId_;
      this.otherUserCountryCode = Callstats$CallPerfLogEntry.getDefaultInstance().otherUserCountryCode_;
      this.participant = Callstats$CallPerfLogEntry.getDefaultInstance().participant_;
      this.clientTerminateCode = Callstats$CallPerfLogEntry.getDefaultInstance().clientTerminateCode_;
      this.clientChannelInfo = Callstats$CallPerfLogEntry.getDefaultInstance().clientChannelInfo_;
      return this;
   }

   /**
    * Each setter sets the field's bit and value together. Passing the type's default still counts
    * as present: setCallLengthSec(0) sets bit 4, and buildPartial carries it over.
    */
   public final CallPerfLogEntryBuilder setCallId(String value) {
      this.bitField0 |= 1;
      this.callId = value;
      return this;
   }

   public final CallPerfLogEntryBuilder setStartTime(String value) {
      this.bitField0 |= 2;
      this.startTime = value;
      return this;
   }

   public final CallPerfLogEntryBuilder setCallLengthSec(int value) {
      this.bitField0 |= 4;
      this.callLengthSec = value;
      return this;
   }

   public final CallPerfLogEntryBuilder setOtherUserJid(String value) {
      this.bitField0 |= 8;
      this.otherUserJid = value;
      return this;
   }

   /**
    * Appends without any duplicate check, so the same DataPoint added twice appears twice.
    */
   public final CallPerfLogEntryBuilder addDataPoint(Callstats$CallPerfLogEntry$DataPoint value) {
      this.ensureDataPoint();
      this.dataPoint.add(value);
      return this;
   }

   /**
    * The cast requires the builder's result to be a DataPoint. Otherwise it throws
    * ClassCastException before the list is touched.
    */
   public final CallPerfLogEntryBuilder addDataPoint(com.google.protobuf.ar builderForValue) {
      return this.addDataPoint((Callstats$CallPerfLogEntry$DataPoint) builderForValue.build());
   }

   /**
    * ensureDataPoint runs first, so even an empty iterable leaves the builder with its own empty
    * list. Elements are added one by one in iteration order.
    */
   public final CallPerfLogEntryBuilder addAllDataPoint(Iterable<? extends Callstats$CallPerfLogEntry$DataPoint> values) {
      this.ensureDataPoint();
      for (Callstats$CallPerfLogEntry$DataPoint value : values) {
         this.dataPoint.add(value);
      }
      return this;
   }

   /**
    * The identity check keeps adds from ever going into the list the default instance holds. Once
    * replaced, later calls keep using the same private list.
    */
   private void ensureDataPoint() {
      if (this.dataPoint == Callstats$CallPerfLogEntry.getDefaultInstance().dataPoint_) {
         this.dataPoint = new ArrayList<Callstats$CallPerfLogEntry$DataPoint>();
      }
   }

   public final CallPerfLogEntryBuilder setAccepted(boolean value) {
      this.bitField0 |= 32;
      this.accepted = value;
      return this;
   }

   public final CallPerfLogEntryBuilder setErrorCode(int value) {
      this.bitField0 |= 64;
      this.errorCode = value;
      return this;
   }

   public final CallPerfLogEntryBuilder addParticipant(Callstats$CallPerfLogEntry$Participant value) {
      this.ensureParticipant();
      this.participant.add(value);
      return this;
   }

   public final CallPerfLogEntryBuilder addParticipant(com.google.protobuf.ar builderForValue) {
      return this.addParticipant((Callstats$CallPerfLogEntry$Participant) builderForValue.build());
   }

   public final CallPerfLogEntryBuilder addAllParticipant(Iterable<? extends Callstats$CallPerfLogEntry$Participant> values) {
      this.ensureParticipant();
      for (Callstats$CallPerfLogEntry$Participant value : values) {
         this.participant.add(value);
      }
      return this;
   }

   private void ensureParticipant() {
      if (this.participant == Callstats$CallPerfLogEntry.getDefaultInstance().participant_) {
         this.participant = new ArrayList<Callstats$CallPerfLogEntry$Participant>();
      }
   }

   public final CallPerfLogEntryBuilder setClientTerminateCode(int value) {
      this.bitField0 |= 256;
      this.clientTerminateCode = value;
      return this;
   }

   /**
    * Scalars and strings are overwritten only when the source's bit is set. Lists are appended, so
    * merging an entry with two data points into one with three gives five. clientChannelInfo is
    * combined when both sides have it set.
    */
   public final CallPerfLogEntryBuilder mergeFrom(Callstats$CallPerfLogEntry other) {
      if (other == Callstats$CallPerfLogEntry.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.callId = other.callId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.startTime = other.startTime_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.callLengthSec = other.callLengthSec_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.otherUserJid = other.otherUserJid_;
         this.bitField0 |= 8;
      }
      // Lists carry no bit, so a non-empty source list is what triggers the copy. ensureDataPoint
      // keeps addAll off the shared default list.
      if (!other.dataPoint_.isEmpty()) {
         this.ensureDataPoint();
         this.dataPoint.addAll(other.dataPoint_);
      }
      if ((other.bitField0_ & 32) == 32) {
         this.accepted = other.accepted_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.errorCode = other.errorCode_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.terminateCode = other.terminateCode_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 1024) == 1024) {
         this.gaiaId = other.gaiaId_;
         this.bitField0 |= 1024;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.otherUserCountryCode = other.otherUserCountryCode_;
         this.bitField0 |= 16;
      }
      if (!other.participant_.isEmpty()) {
         this.ensureParticipant();
         this.participant.addAll(other.participant_);
      }
      if ((other.bitField0_ & 256) == 256) {
         this.clientTerminateCode = other.clientTerminateCode_;
         this.bitField0 |= 256;
      }
      if ((other.bitField0_ & 512) == 512) {
         // When bit 512 is already set here, the current value is turned into a builder, the other
         // value is merged on top and the result is partially built. Otherwise the other value is
         // taken as it is.
         this.clientChannelInfo = (this.bitField0 & 512) == 512 ? (Callstats$CallPerfLogEntry$ClientChannelInfo) ((com.google.protobuf.q) this.clientChannelInfo.toBuilder()).mergeFrom(other.clientChannelInfo_).buildPartial() : other.clientChannelInfo_;
         this.bitField0 |= 512;
      }
      return this;
   }

   @Override
   public final CallPerfLogEntryBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Tags are field number times eight plus wire type. For example, 224 is 28*8+0, the varint
      // for accepted, and 554 is 69*8+2, the length-delimited clientChannelInfo. A repeated scalar
      // tag overwrites the earlier value, while a repeated list tag appends.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.callId = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.startTime = input.j();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.callLengthSec = input.readInt32();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.otherUserJid = input.j();
               break;
            }
            // Tag 43 is 5*8+3, the start of group 5, which is why readGroup gets field number 5.
            // Each group becomes one new DataPoint built from a fresh default builder.
            case 43: {
               com.google.protobuf.ar subBuilder = Callstats$CallPerfLogEntry$DataPoint.getDefaultInstance().toBuilder();
               input.readGroup(5, subBuilder, extensionRegistry);
               this.ensureDataPoint();
               this.dataPoint.add((Callstats$CallPerfLogEntry$DataPoint) subBuilder.buildPartial());
               break;
            }
            case 224: {
               this.bitField0 |= 32;
               this.accepted = input.h();
               break;
            }
            case 232: {
               this.bitField0 |= 64;
               this.errorCode = input.readInt32();
               break;
            }
            case 240: {
               this.bitField0 |= 128;
               this.terminateCode = input.readInt32();
               break;
            }
            case 336: {
               this.bitField0 |= 1024;
               this.gaiaId = input.readInt64();
               break;
            }
            case 346: {
               this.bitField0 |= 16;
               this.otherUserCountryCode = input.j();
               break;
            }
            case 418: {
               // Each participant starts from a fresh default builder, so repeated tag 418 appends
               // separate entries rather than combining them.
               com.google.protobuf.ar subBuilder = Callstats$CallPerfLogEntry$Participant.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureParticipant();
               this.participant.add((Callstats$CallPerfLogEntry$Participant) subBuilder.buildPartial());
               break;
            }
            case 544: {
               this.bitField0 |= 256;
               this.clientTerminateCode = input.readInt32();
               break;
            }
            case 554: {
               // Unlike the lists, the sub-builder is seeded from the current clientChannelInfo
               // rather than the default instance. A second occurrence of tag 554 therefore starts
               // from the value left by the first.
               com.google.protobuf.ar subBuilder = this.clientChannelInfo.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 512;
               this.clientChannelInfo = (Callstats$CallPerfLogEntry$ClientChannelInfo) subBuilder.buildPartial();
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
   public final Callstats$CallPerfLogEntry build() {
      Callstats$CallPerfLogEntry result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Callstats$CallPerfLogEntry buildPartial() {
      // Lists are copied into new ArrayLists and wrapped unmodifiable, so later adds on this
      // builder never show up in a message already built. The other fields are assigned directly,
      // and bitField0 goes over unchanged.
      Callstats$CallPerfLogEntry result = new Callstats$CallPerfLogEntry(this);
      result.callId_ = this.callId;
      result.startTime_ = this.startTime;
      result.callLengthSec_ = this.callLengthSec;
      result.otherUserJid_ = this.otherUserJid;
      result.dataPoint_ = Collections.unmodifiableList(new ArrayList<Callstats$CallPerfLogEntry$DataPoint>(this.dataPoint));
      result.accepted_ = this.accepted;
      result.errorCode_ = this.errorCode;
      result.terminateCode_ = this.terminateCode;
      result.gaiaId_ = this.gaiaId;
      result.otherUserCountryCode_ = this.otherUserCountryCode;
      result.participant_ = Collections.unmodifiableList(new ArrayList<Callstats$CallPerfLogEntry$Participant>(this.participant));
      result.clientTerminateCode_ = this.clientTerminateCode;
      result.clientChannelInfo_ = this.clientChannelInfo;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final CallPerfLogEntryBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final CallPerfLogEntryBuilder clone() {
      // The fresh builder has bit 512 clear, so mergeFrom takes clientChannelInfo directly. The
      // lists land in new ArrayLists through the ensure methods.
      return new CallPerfLogEntryBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$CallPerfLogEntry getDefaultInstanceForType() {
      return Callstats$CallPerfLogEntry.getDefaultInstance();
   }

   @Override
   public final CallPerfLogEntryBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$CallPerfLogEntry) other);
   }
}
