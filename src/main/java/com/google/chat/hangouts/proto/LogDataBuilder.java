/*
 * Assembles MediaClient$LogData, a record of three id strings, six Callstats log-entry messages
 * and a LogSource enum. Each of the ten fields has one presence bit in bitField0, running from 1
 * to 512 in field order. On merge or parse, the strings and the enum are replaced outright, while
 * the nested entries combine with any value already present. The parse loop maps wire tags 10
 * through 82 to those ten fields. buildPartial copies every field and the bits into the message,
 * and access$2000 is the factory for new empty builders.
 */
package com.google.chat.hangouts.proto;

import com.google.buzz.proto.Callstats$CallPerfLogEntry;
import com.google.buzz.proto.Callstats$CallStartupEntry;
import com.google.buzz.proto.Callstats$CallSurveyLogEntry;
import com.google.buzz.proto.Callstats$ConnectivityCheckLogEntry;
import com.google.buzz.proto.Callstats$FluteInfoLogEntry;
import com.google.buzz.proto.Callstats$SystemInfoLogEntry;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for MediaClient$LogData; presence bits match the message's. */
public final class LogDataBuilder extends com.google.protobuf.q {
   /**
    * Bit map: 1 clientId, 2 hangoutId, 4 participantId, 8 callPerfLogEntry, 16 callSurveyLogEntry,
    * 32 connectivityCheckLogEntry, 64 fluteInfoLogEntry, 128 systemInfoLogEntry, 256 logSource,
    * 512 callStartupEntry. For example, setting only clientId and logSource gives 257.
    */
   private int bitField0;
   /**
    * The three id fields are declared as Object so they can carry the message's stored values as
    * is; the setters here store Strings.
    */
   private Object clientId;
   private Object hangoutId;
   private Object participantId;
   private Callstats$CallPerfLogEntry callPerfLogEntry;
   private Callstats$CallSurveyLogEntry callSurveyLogEntry;
   private Callstats$ConnectivityCheckLogEntry connectivityCheckLogEntry;
   private Callstats$FluteInfoLogEntry fluteInfoLogEntry;
   private Callstats$SystemInfoLogEntry systemInfoLogEntry;
   /**
    * Enum field under bit 256; parsing fills it only with values that forNumber returns.
    */
   private MediaClient$LogData$LogSource logSource;
   private Callstats$CallStartupEntry callStartupEntry;

   LogDataBuilder() {
      this.resetFields();
   }

   /**
    * Factory for an empty builder; same result as calling the package-private constructor.
    */
   static LogDataBuilder access$2000() {
      return new LogDataBuilder();
   }

   /**
    * Every field returns to the default instance's value and all ten bits clear. The constructor
    * and clear both rely on this, and the parse cases below call toBuilder on these values.
    */
   private LogDataBuilder resetFields() {
      this.bitField0 = 0;
      this.clientId = MediaClient$LogData.getDefaultInstance().clientId_;
      this.hangoutId = MediaClient$LogData.getDefaultInstance().hangoutId_;
      this.participantId = MediaClient$LogData.getDefaultInstance().participantId_;
      this.callPerfLogEntry = MediaClient$LogData.getDefaultInstance().callPerfLogEntry_;
      this.callSurveyLogEntry = MediaClient$LogData.getDefaultInstance().callSurveyLogEntry_;
      this.connectivityCheckLogEntry = MediaClient$LogData.getDefaultInstance().connectivityCheckLogEntry_;
      this.fluteInfoLogEntry = MediaClient$LogData.getDefaultInstance().fluteInfoLogEntry_;
      this.systemInfoLogEntry = MediaClient$LogData.getDefaultInstance().systemInfoLogEntry_;
      this.logSource = MediaClient$LogData.getDefaultInstance().logSource_;
      this.callStartupEntry = MediaClient$LogData.getDefaultInstance().callStartupEntry_;
      return this;
   }

   /**
    * Each setter stores the reference given, without checking for null, and ORs in its own bit,
    * leaving the other bits alone.
    */
   public final LogDataBuilder setClientId(String value) {
      this.bitField0 |= 1;
      this.clientId = value;
      return this;
   }

   public final LogDataBuilder setHangoutId(String value) {
      this.bitField0 |= 2;
      this.hangoutId = value;
      return this;
   }

   public final LogDataBuilder setParticipantId(String value) {
      this.bitField0 |= 4;
      this.participantId = value;
      return this;
   }

   public final LogDataBuilder setCallPerfLogEntry(Callstats$CallPerfLogEntry value) {
      this.bitField0 |= 8;
      this.callPerfLogEntry = value;
      return this;
   }

   public final LogDataBuilder setSystemInfoLogEntry(Callstats$SystemInfoLogEntry value) {
      this.bitField0 |= 128;
      this.systemInfoLogEntry = value;
      return this;
   }

   public final LogDataBuilder setCallStartupEntry(Callstats$CallStartupEntry value) {
      this.bitField0 |= 512;
      this.callStartupEntry = value;
      return this;
   }

   /**
    * An identity match with the default instance returns immediately. The id strings and logSource
    * overwrite this builder's values whenever other has them. Each of the six entry messages is
    * combined through the existing value's builder when this builder already has its bit;
    * otherwise other's object is taken. Example: with bit 8 here and bits 8|16 in other,
    * callPerfLogEntry is merged, callSurveyLogEntry is copied, and the bits become 24.
    */
   public final LogDataBuilder mergeFrom(MediaClient$LogData other) {
      if (other == MediaClient$LogData.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.clientId = other.clientId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.hangoutId = other.hangoutId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.participantId = other.participantId_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.callPerfLogEntry = (this.bitField0 & 8) == 8 ? (Callstats$CallPerfLogEntry) ((com.google.protobuf.q) this.callPerfLogEntry.toBuilder()).mergeFrom(other.callPerfLogEntry_).buildPartial() : other.callPerfLogEntry_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.callSurveyLogEntry = (this.bitField0 & 16) == 16 ? (Callstats$CallSurveyLogEntry) ((com.google.protobuf.q) this.callSurveyLogEntry.toBuilder()).mergeFrom(other.callSurveyLogEntry_).buildPartial() : other.callSurveyLogEntry_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.connectivityCheckLogEntry = (this.bitField0 & 32) == 32 ? (Callstats$ConnectivityCheckLogEntry) ((com.google.protobuf.q) this.connectivityCheckLogEntry.toBuilder()).mergeFrom(other.connectivityCheckLogEntry_).buildPartial() : other.connectivityCheckLogEntry_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.fluteInfoLogEntry = (this.bitField0 & 64) == 64 ? (Callstats$FluteInfoLogEntry) ((com.google.protobuf.q) this.fluteInfoLogEntry.toBuilder()).mergeFrom(other.fluteInfoLogEntry_).buildPartial() : other.fluteInfoLogEntry_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.systemInfoLogEntry = (this.bitField0 & 128) == 128 ? (Callstats$SystemInfoLogEntry) ((com.google.protobuf.q) this.systemInfoLogEntry.toBuilder()).mergeFrom(other.systemInfoLogEntry_).buildPartial() : other.systemInfoLogEntry_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         this.logSource = other.logSource_;
         this.bitField0 |= 256;
      }
      if ((other.bitField0_ & 512) == 512) {
         this.callStartupEntry = (this.bitField0 & 512) == 512 ? (Callstats$CallStartupEntry) ((com.google.protobuf.q) this.callStartupEntry.toBuilder()).mergeFrom(other.callStartupEntry_).buildPartial() : other.callStartupEntry_;
         this.bitField0 |= 512;
      }
      return this;
   }

   @Override
   public final LogDataBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Tag = field × 8 + wire type. Tags 10, 18 and 26 are fields 1–3 as length-delimited
      // strings, and 34 through 66 are fields 4–8 as nested messages. Tag 72 is field 9 as a
      // varint (9×8+0), and tag 82 is field 10 (10×8+2).
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.clientId = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.hangoutId = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.participantId = input.j();
               break;
            }
            case 34: {
               // Each nested entry is read into a builder seeded from the current value, so a
               // repeated field number combines with the earlier record; the bit is set only after
               // the nested read completes.
               com.google.protobuf.ar subBuilder = this.callPerfLogEntry.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8;
               this.callPerfLogEntry = (Callstats$CallPerfLogEntry) subBuilder.buildPartial();
               break;
            }
            case 42: {
               com.google.protobuf.ar subBuilder = this.callSurveyLogEntry.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 16;
               this.callSurveyLogEntry = (Callstats$CallSurveyLogEntry) subBuilder.buildPartial();
               break;
            }
            case 50: {
               com.google.protobuf.ar subBuilder = this.connectivityCheckLogEntry.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 32;
               this.connectivityCheckLogEntry = (Callstats$ConnectivityCheckLogEntry) subBuilder.buildPartial();
               break;
            }
            case 58: {
               com.google.protobuf.ar subBuilder = this.fluteInfoLogEntry.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 64;
               this.fluteInfoLogEntry = (Callstats$FluteInfoLogEntry) subBuilder.buildPartial();
               break;
            }
            case 66: {
               com.google.protobuf.ar subBuilder = this.systemInfoLogEntry.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 128;
               this.systemInfoLogEntry = (Callstats$SystemInfoLogEntry) subBuilder.buildPartial();
               break;
            }
            case 72: {
               // Numbers that forNumber does not map come back null and are skipped: the bit stays
               // clear, logSource keeps its earlier value, and the number is dropped without going
               // to parseUnknownField.
               MediaClient$LogData$LogSource value = MediaClient$LogData$LogSource.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 256;
               this.logSource = value;
               break;
            }
            case 82: {
               com.google.protobuf.ar subBuilder = this.callStartupEntry.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 512;
               this.callStartupEntry = (Callstats$CallStartupEntry) subBuilder.buildPartial();
               break;
            }
            default:
               // Any tag not listed goes to parseUnknownField; a false return stops the loop and
               // returns the builder as filled so far.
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
   public final MediaClient$LogData build() {
      MediaClient$LogData result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final MediaClient$LogData buildPartial() {
      // Field values are handed over by reference, and the message's bitField0_ equals the
      // builder's bits at this moment.
      MediaClient$LogData result = new MediaClient$LogData(this);
      result.clientId_ = this.clientId;
      result.hangoutId_ = this.hangoutId;
      result.participantId_ = this.participantId;
      result.callPerfLogEntry_ = this.callPerfLogEntry;
      result.callSurveyLogEntry_ = this.callSurveyLogEntry;
      result.connectivityCheckLogEntry_ = this.connectivityCheckLogEntry;
      result.fluteInfoLogEntry_ = this.fluteInfoLogEntry;
      result.systemInfoLogEntry_ = this.systemInfoLogEntry;
      result.logSource_ = this.logSource;
      result.callStartupEntry_ = this.callStartupEntry;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final LogDataBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final LogDataBuilder clone() {
      // The clone receives a snapshot through mergeFrom. Its own bits start at 0, so it takes
      // every nested entry by reference instead of merging.
      return new LogDataBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final MediaClient$LogData getDefaultInstanceForType() {
      return MediaClient$LogData.getDefaultInstance();
   }

   @Override
   public final LogDataBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((MediaClient$LogData) other);
   }
}
