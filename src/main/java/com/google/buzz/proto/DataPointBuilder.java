/*
 * Accumulates the fields of a Callstats$CallPerfLogEntry$DataPoint and turns them into a message.
 * Input comes from setter and add calls, from another DataPoint through mergeFrom, or from a
 * tagged stream through the stream overload of mergeFrom. Scalar and enum fields are tracked by
 * bits in bitField0, which buildPartial copies into the message unchanged. The two repeated lists
 * carry no bit and share the default instance's list until the first write replaces it with a
 * private ArrayList. buildPartial snapshots the lists, and clear and resetFields return the
 * builder to the default instance's values.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Callstats$CallPerfLogEntry$DataPoint; presence bits match the message's. */
public final class DataPointBuilder extends com.google.protobuf.q {
   /**
    * Presence bits: 1 secondsSinceCallStart, 2 processCpuUsage, 4 systemCpuUsage, 8 cpuCores, 16
    * pluginMessageProcessingTime, 32 videoRenderer; a field whose bit is clear still holds the
    * default instance's value.
    */
   private int bitField0;
   private int secondsSinceCallStart;
   /**
    * Starts as the default instance's own media_ list; ensureMedia swaps in a fresh ArrayList
    * before the first add, so the shared default list is not written to by this builder.
    */
   private List<Callstats$CallPerfLogEntry$DataPoint$Media> media;
   private List<Callstats$CallPerfLogEntry$DataPoint$Connection> connection;
   private int processCpuUsage;
   private int systemCpuUsage;
   private int cpuCores;
   private int pluginMessageProcessingTime;
   private Callstats$CallPerfLogEntry$DataPoint$VideoRenderer videoRenderer;

   DataPointBuilder() {
      this.resetFields();
   }

   static DataPointBuilder access$2000() {
      return new DataPointBuilder();
   }

   /**
    * Copies every field from the shared default instance and clears all presence bits; the
    * constructor and clear both call it, so a new or cleared builder holds the default instance's
    * values.
    */
   private DataPointBuilder resetFields() {
      this.bitField0 = 0;
      this.secondsSinceCallStart = Callstats$CallPerfLogEntry$DataPoint.getDefaultInstance().secondsSinceCallStart_;
      this.media = Callstats$CallPerfLogEntry$DataPoint.getDefaultInstance().media_;
      this.connection = Callstats$CallPerfLogEntry$DataPoint.getDefaultInstance().connection_;
      this.processCpuUsage = Callstats$CallPerfLogEntry$DataPoint.getDefaultInstance().processCpuUsage_;
      this.systemCpuUsage = Callstats$CallPerfLogEntry$DataPoint.getDefaultInstance().systemCpuUsage_;
      this.cpuCores = Callstats$CallPerfLogEntry$DataPoint.getDefaultInstance().cpuCores_;
      this.pluginMessageProcessingTime = Callstats$CallPerfLogEntry$DataPoint.getDefaultInstance().pluginMessageProcessingTime_;
      this.videoRenderer = Callstats$CallPerfLogEntry$DataPoint.getDefaultInstance().videoRenderer_;
      return this;
   }

   /**
    * Setting the value also raises presence bit 1, so the field counts as present even when the
    * value matches the default, for example setSecondsSinceCallStart(0).
    */
   public final DataPointBuilder setSecondsSinceCallStart(int value) {
      this.bitField0 |= 1;
      this.secondsSinceCallStart = value;
      return this;
   }

   public final DataPointBuilder addMedia(Callstats$CallPerfLogEntry$DataPoint$Media value) {
      this.ensureMedia();
      this.media.add(value);
      return this;
   }

   /**
    * The supplied builder is finished with build, not buildPartial, before the result is appended,
    * so any check build performs applies here.
    */
   public final DataPointBuilder addMedia(com.google.protobuf.ar builderForValue) {
      return this.addMedia((Callstats$CallPerfLogEntry$DataPoint$Media) builderForValue.build());
   }

   /**
    * Appends in iteration order after existing entries; an empty iterable still goes through
    * ensureMedia and leaves the builder with a private empty list.
    */
   public final DataPointBuilder addAllMedia(Iterable<? extends Callstats$CallPerfLogEntry$DataPoint$Media> values) {
      this.ensureMedia();
      for (Callstats$CallPerfLogEntry$DataPoint$Media value : values) {
         this.media.add(value);
      }
      return this;
   }

   /**
    * Identity, not equality, decides whether the list is still the shared default; once replaced,
    * later adds keep using this builder's own list until clear or resetFields restores the shared
    * reference.
    */
   private void ensureMedia() {
      if (this.media == Callstats$CallPerfLogEntry$DataPoint.getDefaultInstance().media_) {
         this.media = new ArrayList<Callstats$CallPerfLogEntry$DataPoint$Media>();
      }
   }

   public final DataPointBuilder addConnection(Callstats$CallPerfLogEntry$DataPoint$Connection value) {
      this.ensureConnection();
      this.connection.add(value);
      return this;
   }

   public final DataPointBuilder addConnection(com.google.protobuf.ar builderForValue) {
      return this.addConnection((Callstats$CallPerfLogEntry$DataPoint$Connection) builderForValue.build());
   }

   public final DataPointBuilder addAllConnection(Iterable<? extends Callstats$CallPerfLogEntry$DataPoint$Connection> values) {
      this.ensureConnection();
      for (Callstats$CallPerfLogEntry$DataPoint$Connection value : values) {
         this.connection.add(value);
      }
      return this;
   }

   private void ensureConnection() {
      if (this.connection == Callstats$CallPerfLogEntry$DataPoint.getDefaultInstance().connection_) {
         this.connection = new ArrayList<Callstats$CallPerfLogEntry$DataPoint$Connection>();
      }
   }

   public final DataPointBuilder setCpuCores(int value) {
      this.bitField0 |= 8;
      this.cpuCores = value;
      return this;
   }

   /**
    * Scalars are overwritten only where other has the matching presence bit, while lists are
    * appended, so 2 media here plus 3 in other gives 5. The default instance is skipped outright
    * by an identity check.
    */
   public final DataPointBuilder mergeFrom(Callstats$CallPerfLogEntry$DataPoint other) {
      if (other == Callstats$CallPerfLogEntry$DataPoint.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.secondsSinceCallStart = other.secondsSinceCallStart_;
         this.bitField0 |= 1;
      }
      if (!other.media_.isEmpty()) {
         this.ensureMedia();
         this.media.addAll(other.media_);
      }
      if (!other.connection_.isEmpty()) {
         this.ensureConnection();
         this.connection.addAll(other.connection_);
      }
      if ((other.bitField0_ & 2) == 2) {
         this.processCpuUsage = other.processCpuUsage_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.systemCpuUsage = other.systemCpuUsage_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.cpuCores = other.cpuCores_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.pluginMessageProcessingTime = other.pluginMessageProcessingTime_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.videoRenderer = other.videoRenderer_;
         this.bitField0 |= 32;
      }
      return this;
   }

   /**
    * Loops until the value from input.a() is 0 or parseUnknownField returns false. Case values
    * follow the protobuf wire format, field number shifted left 3 bits ORed with the wire type: 48
    * is field 6 as a varint (6<<3|0), and 59 is field 7 as a start-group (7<<3|3), matching
    * readGroup(7, ...).
    */
   @Override
   public final DataPointBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 48: {
               this.bitField0 |= 1;
               this.secondsSinceCallStart = input.readInt32();
               break;
            }
            // Each group fills a fresh sub-builder taken from the Media default and is appended
            // with buildPartial, so repeated occurrences accumulate rather than replace one
            // another.
            case 59: {
               com.google.protobuf.ar subBuilder = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().toBuilder();
               input.readGroup(7, subBuilder, extensionRegistry);
               this.ensureMedia();
               this.media.add((Callstats$CallPerfLogEntry$DataPoint$Media) subBuilder.buildPartial());
               break;
            }
            // 147 is 18<<3|3, the start-group tag for field 18, matching readGroup(18, ...);
            // entries are appended to connection the same way media entries are.
            case 147: {
               com.google.protobuf.ar subBuilder = Callstats$CallPerfLogEntry$DataPoint$Connection.getDefaultInstance().toBuilder();
               input.readGroup(18, subBuilder, extensionRegistry);
               this.ensureConnection();
               this.connection.add((Callstats$CallPerfLogEntry$DataPoint$Connection) subBuilder.buildPartial());
               break;
            }
            // 312, 320, 328 and 472 are varint tags for fields 39, 40, 41 and 59; each case raises
            // its presence bit before storing the value, and a repeated tag overwrites the earlier
            // value.
            case 312: {
               this.bitField0 |= 2;
               this.processCpuUsage = input.readInt32();
               break;
            }
            case 320: {
               this.bitField0 |= 4;
               this.systemCpuUsage = input.readInt32();
               break;
            }
            case 328: {
               this.bitField0 |= 8;
               this.cpuCores = input.readInt32();
               break;
            }
            case 472: {
               this.bitField0 |= 16;
               this.pluginMessageProcessingTime = input.readInt32();
               break;
            }
            // 568 is field 71 as a varint; a number that forNumber maps to null leaves
            // videoRenderer and bit 32 untouched, and this builder keeps the read number nowhere.
            case 568: {
               Callstats$CallPerfLogEntry$DataPoint$VideoRenderer value = Callstats$CallPerfLogEntry$DataPoint$VideoRenderer.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 32;
               this.videoRenderer = value;
               break;
            }
            // Any other tag goes to parseUnknownField; a false result ends parsing and returns the
            // builder with whatever was read up to that point.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Returns true unconditionally; no field of this builder is treated as required.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Whether this throws depends on the message's own isInitialized, run on the freshly built
    * result.
    */
   @Override
   public final Callstats$CallPerfLogEntry$DataPoint build() {
      Callstats$CallPerfLogEntry$DataPoint result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Each list is copied into a new ArrayList and wrapped unmodifiable, so later adds to this
    * builder do not reach messages already built; scalars and the enum reference are copied as
    * they stand.
    */
   @Override
   public final Callstats$CallPerfLogEntry$DataPoint buildPartial() {
      Callstats$CallPerfLogEntry$DataPoint result = new Callstats$CallPerfLogEntry$DataPoint(this);
      result.secondsSinceCallStart_ = this.secondsSinceCallStart;
      result.media_ = Collections.unmodifiableList(new ArrayList<Callstats$CallPerfLogEntry$DataPoint$Media>(this.media));
      result.connection_ = Collections.unmodifiableList(new ArrayList<Callstats$CallPerfLogEntry$DataPoint$Connection>(this.connection));
      result.processCpuUsage_ = this.processCpuUsage;
      result.systemCpuUsage_ = this.systemCpuUsage;
      result.cpuCores_ = this.cpuCores;
      result.pluginMessageProcessingTime_ = this.pluginMessageProcessingTime;
      result.videoRenderer_ = this.videoRenderer;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final DataPointBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Goes through buildPartial and mergeFrom, so present scalars and all list entries reach the
    * copy, which gets lists of its own.
    */
   @Override
   public final DataPointBuilder clone() {
      return new DataPointBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$CallPerfLogEntry$DataPoint getDefaultInstanceForType() {
      return Callstats$CallPerfLogEntry$DataPoint.getDefaultInstance();
   }

   /**
    * Casts to DataPoint, so a message of any other type fails with ClassCastException.
    */
   @Override
   public final DataPointBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$CallPerfLogEntry$DataPoint) other);
   }
}
