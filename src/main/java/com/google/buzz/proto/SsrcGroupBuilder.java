/*
 * Collects a SsrcGroup message made of one presence-tracked semantics value (bit 1) and a list of
 * integer ssrc values. Data enters through addSsrc and addAllSsrc, through mergeFrom with another
 * SsrcGroup, or through parsing tagged input. Data leaves through buildPartial, which snapshots
 * the list into an unmodifiable copy. The list starts as the default instance's own list and
 * becomes a private ArrayList on its first write; resetFields undoes that swap.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup; presence bits match the message's. */
public final class SsrcGroupBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Object semantics;
   private List<Integer> ssrc;

   SsrcGroupBuilder() {
      this.resetFields();
   }

   static SsrcGroupBuilder access$2000() {
      return new SsrcGroupBuilder();
   }

   private SsrcGroupBuilder resetFields() {
      this.bitField0 = 0;
      this.semantics = Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup.getDefaultInstance().semantics_;
      this.ssrc = Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup.getDefaultInstance().ssrc_;
      return this;
   }

   public final SsrcGroupBuilder addSsrc(Integer value) {
      this.ensureSsrc();
      this.ssrc.add(value);
      return this;
   }

   public final SsrcGroupBuilder addAllSsrc(Iterable<? extends Integer> values) {
      this.ensureSsrc();
      for (Integer value : values) {
         this.ssrc.add(value);
      }
      return this;
   }

   /**
    * The identity test against the default's list means only the first write allocates; later adds
    * go into the same private list.
    */
   private void ensureSsrc() {
      if (this.ssrc == Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup.getDefaultInstance().ssrc_) {
         this.ssrc = new ArrayList<Integer>();
      }
   }

   public final SsrcGroupBuilder mergeFrom(Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup other) {
      if (other == Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.semantics = other.semantics_;
         this.bitField0 |= 1;
      }
      // Appends other's ssrc entries after the existing ones and keeps duplicates. An empty list
      // in other changes nothing.
      if (!other.ssrc_.isEmpty()) {
         this.ensureSsrc();
         this.ssrc.addAll(other.ssrc_);
      }
      return this;
   }

   @Override
   public final SsrcGroupBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // The field numbers here are high. Tag 498 is (62 << 3) | 2, the length-delimited
         // semantics field. Tag 509 is (63 << 3) | 5, one 32-bit ssrc element per occurrence.
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 498: {
               this.bitField0 |= 1;
               this.semantics = input.j();
               break;
            }
            case 509: {
               this.ensureSsrc();
               this.ssrc.add(input.readFixed32());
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
   public final Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup build() {
      Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup buildPartial() {
      Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup result = new Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup(this);
      result.semantics_ = this.semantics;
      // Copying before wrapping keeps the built message separate from the builder's list. Adds
      // made after building do not leak into the message.
      result.ssrc_ = Collections.unmodifiableList(new ArrayList<Integer>(this.ssrc));
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final SsrcGroupBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final SsrcGroupBuilder clone() {
      // The fresh builder receives copies through addAll, so the clone and the original keep
      // separate ssrc lists.
      return new SsrcGroupBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup getDefaultInstanceForType() {
      return Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup.getDefaultInstance();
   }

   @Override
   public final SsrcGroupBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup) other);
   }
}
