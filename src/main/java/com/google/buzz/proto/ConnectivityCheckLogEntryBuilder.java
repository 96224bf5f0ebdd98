/*
 * Assembles a ConnectivityCheckLogEntry from three fields: a repeated list of NicInfo groups, a
 * reason enum and an int round-trip time. Values arrive through the add methods, through mergeFrom
 * with another message, or by parsing input. The list has no presence bit; bit 1 marks reason and
 * bit 2 marks rttToWcs. Until the first addition the builder shares the default instance's list.
 * ensureNicInfo swaps in a private ArrayList before anything is added, so the shared list is never
 * written to.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Callstats$ConnectivityCheckLogEntry; presence bits match the message's. */
public final class ConnectivityCheckLogEntryBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Holds the default instance's list until ensureNicInfo replaces it; the two are compared by
    * identity, not by content.
    */
   private List<Callstats$ConnectivityCheckLogEntry$NicInfo> nicInfo;
   private Callstats$ConnectivityCheckLogEntry$Reason reason;
   private int rttToWcs;

   ConnectivityCheckLogEntryBuilder() {
      this.resetFields();
   }

   static ConnectivityCheckLogEntryBuilder access$2000() {
      return new ConnectivityCheckLogEntryBuilder();
   }

   static ConnectivityCheckLogEntryBuilder create() {
      return new ConnectivityCheckLogEntryBuilder();
   }

   private ConnectivityCheckLogEntryBuilder resetFields() {
      this.bitField0 = 0;
      this.nicInfo = Callstats$ConnectivityCheckLogEntry.getDefaultInstance().nicInfo_;
      this.reason = Callstats$ConnectivityCheckLogEntry.getDefaultInstance().reason_;
      this.rttToWcs = Callstats$ConnectivityCheckLogEntry.getDefaultInstance().rttToWcs_;
      return this;
   }

   /**
    * Appends one entry; duplicates are kept.
    */
   public final ConnectivityCheckLogEntryBuilder addNicInfo(Callstats$ConnectivityCheckLogEntry$NicInfo value) {
      this.ensureNicInfo();
      this.nicInfo.add(value);
      return this;
   }

   /**
    * Fully builds the given builder (build, not buildPartial) and appends the result.
    */
   public final ConnectivityCheckLogEntryBuilder addNicInfo(com.google.protobuf.ar builderForValue) {
      return this.addNicInfo((Callstats$ConnectivityCheckLogEntry$NicInfo) builderForValue.build());
   }

   /**
    * Adds the values in iteration order; an empty iterable still swaps in a private list.
    */
   public final ConnectivityCheckLogEntryBuilder addAllNicInfo(Iterable<? extends Callstats$ConnectivityCheckLogEntry$NicInfo> values) {
      this.ensureNicInfo();
      for (Callstats$ConnectivityCheckLogEntry$NicInfo value : values) {
         this.nicInfo.add(value);
      }
      return this;
   }

   private void ensureNicInfo() {
      // Identity check: a list that merely equals the default one is already private and is kept.
      if (this.nicInfo == Callstats$ConnectivityCheckLogEntry.getDefaultInstance().nicInfo_) {
         this.nicInfo = new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo>();
      }
   }

   public final ConnectivityCheckLogEntryBuilder mergeFrom(Callstats$ConnectivityCheckLogEntry other) {
      if (other == Callstats$ConnectivityCheckLogEntry.getDefaultInstance()) {
         return this;
      }
      // Lists concatenate, with other's entries appended after the existing ones; for example, 2
      // held plus 3 in other gives 5.
      if (!other.nicInfo_.isEmpty()) {
         this.ensureNicInfo();
         this.nicInfo.addAll(other.nicInfo_);
      }
      // Reason and rttToWcs overwrite only when set in other, and they carry their bits along.
      if ((other.bitField0_ & 1) == 1) {
         this.reason = other.reason_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.rttToWcs = other.rttToWcs_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ConnectivityCheckLogEntryBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 11 = 1 << 3 | 3 opens group field 1; each group becomes a new element, built
            // from a fresh default builder.
            case 11: {
               com.google.protobuf.ar subBuilder = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().toBuilder();
               input.readGroup(1, subBuilder, extensionRegistry);
               this.ensureNicInfo();
               this.nicInfo.add((Callstats$ConnectivityCheckLogEntry$NicInfo) subBuilder.buildPartial());
               break;
            }
            // Tag 120 = 15 << 3, varint field 15; a null from forNumber drops the number and
            // leaves bit 1 as it was.
            case 120: {
               Callstats$ConnectivityCheckLogEntry$Reason value = Callstats$ConnectivityCheckLogEntry$Reason.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.reason = value;
               break;
            }
            // Tag 128 = 16 << 3, varint field 16.
            case 128: {
               this.bitField0 |= 2;
               this.rttToWcs = input.readInt32();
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
   public final Callstats$ConnectivityCheckLogEntry build() {
      Callstats$ConnectivityCheckLogEntry result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Callstats$ConnectivityCheckLogEntry buildPartial() {
      Callstats$ConnectivityCheckLogEntry result = new Callstats$ConnectivityCheckLogEntry(this);
      // The list is copied and wrapped read-only, so later additions to this builder don't show in
      // the built message; for example, build after 2 adds, add a third, and the message still has
      // 2.
      result.nicInfo_ = Collections.unmodifiableList(new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo>(this.nicInfo));
      result.reason_ = this.reason;
      result.rttToWcs_ = this.rttToWcs;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ConnectivityCheckLogEntryBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ConnectivityCheckLogEntryBuilder clone() {
      // Round-trips through a built message, so the copy gets a private list with the same entries
      // and the same presence bits.
      return new ConnectivityCheckLogEntryBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$ConnectivityCheckLogEntry getDefaultInstanceForType() {
      return Callstats$ConnectivityCheckLogEntry.getDefaultInstance();
   }

   @Override
   public final ConnectivityCheckLogEntryBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$ConnectivityCheckLogEntry) other);
   }
}
