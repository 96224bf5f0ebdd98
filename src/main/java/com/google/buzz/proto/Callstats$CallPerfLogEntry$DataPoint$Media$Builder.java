/*
 * Gathers the values of a Callstats$CallPerfLogEntry$DataPoint$Media message. Setters, add
 * methods, mergeFrom with another message and the tag-driven parse loop all write the builder's
 * fields, and buildPartial copies them into a new message. Of the 37 singular fields, 32 record
 * presence in bitField0 and 5 in bitField1. The two repeated lists, ssrcs and ssrcGroup, carry no
 * bit and stay the default instance's lists until ensureSsrcs or ensureSsrcGroup swaps in a
 * private ArrayList. Bits do not follow declaration order, so resetFields, the setters, mergeFrom,
 * the parse loop and buildPartial must stay in step with the message's bit layout whenever a field
 * changes.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Callstats$CallPerfLogEntry$DataPoint$Media; presence bits match the message's. */
public final class Callstats$CallPerfLogEntry$DataPoint$Media$Builder extends com.google.protobuf.q {
   /**
    * Presence bits for 32 singular fields. Bit 31 (-2147483648, the int sign bit) belongs to
    * echoReturnLossEnhancement, so a mask with it set is negative. Example: mediaType plus
    * echoReturnLossEnhancement gives 1 | -2147483648 = -2147483647.
    */
   private int bitField0;
   /**
    * Presence bits for five more fields: 1 echoCancellationQualityMin, 2 width, 4 height, 8
    * isScreencast, 16 isViewed.
    */
   private int bitField1;
   private Callstats$CallPerfLogEntry$DataPoint$Media$TYPE mediaType;
   private int fractionLost;
   private int cumulativeLost;
   private int maxSequenceNumber;
   private int jitter;
   private int rtt;
   /**
    * Both byte counters are long and parsed with readInt64, unlike the int packet counts next to
    * them.
    */
   private long bytesSent;
   private int packetsSent;
   private long bytesReceived;
   private int packetsReceived;
   private Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION direction;
   /**
    * Parsed from a fixed32 into an int, so values of 2^31 and above read back negative. For
    * example, 0xFFFFFFFF is stored as -1.
    */
   private int ssrc;
   private int energy;
   private int firs;
   private int nacks;
   private int fps;
   private int fpsNetwork;
   private int fpsDecoded;
   private int jitterBufferSize;
   private int preferredJitterBufferSize;
   private int totalPlayoutDelay;
   private int availableSendBitrate;
   private int availableRecvBitrate;
   private int transmissionBitrate;
   private int retransmissionBitrate;
   /**
    * Typed Object because it holds either a merged message's value or whatever input.j() returned.
    */
   private Object senderCodecName;
   private int echoDelay;
   private int echoDelaySpread;
   private int echoReturnLoss;
   private int echoReturnLossEnhancement;
   private float fpsRenderInput;
   private float fpsRenderOutput;
   /**
    * Each element comes from one fixed32 record (tag 485) or from addSsrcs or addAllSsrcs. It may
    * be the default instance's list until ensureSsrcs runs.
    */
   private List<Integer> ssrcs;
   private List<Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup> ssrcGroup;
   private int width;
   private int height;
   private boolean isScreencast;
   private boolean isViewed;
   private float echoCancellationQualityMin;

   Callstats$CallPerfLogEntry$DataPoint$Media$Builder() {
      this.resetFields();
   }

   /**
    * Static factory returning a builder the constructor has already reset.
    */
   static Callstats$CallPerfLogEntry$DataPoint$Media$Builder create() {
      return new Callstats$CallPerfLogEntry$DataPoint$Media$Builder();
   }

   /**
    * Restores all 39 fields from the default instance and zeroes both masks. The lists go back to
    * the default lists, so the next add allocates a new one.
    */
   private Callstats$CallPerfLogEntry$DataPoint$Media$Builder resetFields() {
      this.bitField0 = 0;
      this.bitField1 = 0;
      this.mediaType = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().mediaType_;
      this.fractionLost = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().fractionLost_;
      this.cumulativeLost = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().cumulativeLost_;
      this.maxSequenceNumber = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().maxSequenceNumber_;
      this.jitter = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().jitter_;
      this.rtt = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().rtt_;
      this.bytesSent = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().bytesSent_;
      this.packetsSent = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().packetsSent_;
      this.bytesReceived = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().bytesReceived_;
      this.packetsReceived = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().packetsReceived_;
      this.direction = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().direction_;
      this.ssrc = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().ssrc_;
      this.energy = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().energy_;
      this.firs = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().firs_;
      this.nacks = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().nacks_;
      this.fps = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().fps_;
      this.fpsNetwork = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().fpsNetwork_;
      this.fpsDecoded = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().fpsDecoded_;
      this.jitterBufferSize = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().jitterBufferSize_;
      this.preferredJitterBufferSize = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().preferredJitterBufferSize_;
      this.totalPlayoutDelay = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().totalPlayoutDelay_;
      this.availableSendBitrate = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().availableSendBitrate_;
      this.availableRecvBitrate = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().availableRecvBitrate_;
      this.transmissionBitrate = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().transmissionBitrate_;
      this.retransmissionBitrate = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().retransmissionBitrate_;
      this.senderCodecName = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().senderCodecName_;
      this.echoDelay = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().echoDelay_;
      this.echoDelaySpread = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().echoDelaySpread_;
      this.echoReturnLoss = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().echoReturnLoss_;
      this.echoReturnLossEnhancement = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().echoReturnLossEnhancement_;
      this.fpsRenderInput = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().fpsRenderInput_;
      this.fpsRenderOutput = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().fpsRenderOutput_;
      this.ssrcs = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().ssrcs_;
      this.ssrcGroup = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().ssrcGroup_;
      this.width = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().width_;
      this.height = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().height_;
      this.isScreencast = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().isScreencast_;
      this.isViewed = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().isViewed_;
      this.echoCancellationQualityMin = Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().echoCancellationQualityMin_;
      return this;
   }

   /**
    * Bit 1 marks mediaType. The parse path stores only numbers forNumber accepts, while this
    * setter stores whatever value is passed.
    */
   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder setMediaType(Callstats$CallPerfLogEntry$DataPoint$Media$TYPE value) {
      this.bitField0 |= 1;
      this.mediaType = value;
      return this;
   }

   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder setFractionLost(int value) {
      this.bitField0 |= 2;
      this.fractionLost = value;
      return this;
   }

   /**
    * Bit 16 rather than 4, because bits 4 and 8 belong to cumulativeLost and maxSequenceNumber.
    */
   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder setJitter(int value) {
      this.bitField0 |= 16;
      this.jitter = value;
      return this;
   }

   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder setRtt(int value) {
      this.bitField0 |= 32;
      this.rtt = value;
      return this;
   }

   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder setBytesSent(long value) {
      this.bitField0 |= 64;
      this.bytesSent = value;
      return this;
   }

   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder setPacketsSent(int value) {
      this.bitField0 |= 128;
      this.packetsSent = value;
      return this;
   }

   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder setBytesReceived(long value) {
      this.bitField0 |= 256;
      this.bytesReceived = value;
      return this;
   }

   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder setPacketsReceived(int value) {
      this.bitField0 |= 512;
      this.packetsReceived = value;
      return this;
   }

   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder setDirection(Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION value) {
      this.bitField0 |= 1024;
      this.direction = value;
      return this;
   }

   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder setSsrc(int value) {
      this.bitField0 |= 2048;
      this.ssrc = value;
      return this;
   }

   /**
    * Bit 32768 is 1 << 15. The fifteen lower bits belong to mediaType through nacks.
    */
   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder setFps(int value) {
      this.bitField0 |= 32768;
      this.fps = value;
      return this;
   }

   /**
    * Appends after ensureSsrcs, keeping order and duplicates. Adding 5 twice gives [5, 5].
    */
   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder addSsrcs(Integer value) {
      this.ensureSsrcs();
      this.ssrcs.add(value);
      return this;
   }

   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder addAllSsrcs(Iterable<? extends Integer> values) {
      this.ensureSsrcs();
      for (Integer value : values) {
         this.ssrcs.add(value);
      }
      return this;
   }

   /**
    * Identity with the default instance's list decides whether a private ArrayList is allocated.
    * Without this step the first add would go into the list the default instance holds.
    */
   private void ensureSsrcs() {
      if (this.ssrcs == Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().ssrcs_) {
         this.ssrcs = new ArrayList<Integer>();
      }
   }

   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder addSsrcGroup(Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup value) {
      this.ensureSsrcGroup();
      this.ssrcGroup.add(value);
      return this;
   }

   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder addSsrcGroup(com.google.protobuf.ar builderForValue) {
      return this.addSsrcGroup((Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup) builderForValue.build());
   }

   /**
    * Appends each element in iteration order. An empty Iterable still allocates the private list
    * and adds nothing.
    */
   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder addAllSsrcGroup(Iterable<? extends Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup> values) {
      this.ensureSsrcGroup();
      for (Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup value : values) {
         this.ssrcGroup.add(value);
      }
      return this;
   }

   /**
    * Same identity test as ensureSsrcs, applied to the SsrcGroup list.
    */
   private void ensureSsrcGroup() {
      if (this.ssrcGroup == Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance().ssrcGroup_) {
         this.ssrcGroup = new ArrayList<Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup>();
      }
   }

   /**
    * Uses bit 2 of bitField1, because bit 1 of that mask is echoCancellationQualityMin.
    */
   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder setWidth(int value) {
      this.bitField1 |= 2;
      this.width = value;
      return this;
   }

   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder setHeight(int value) {
      this.bitField1 |= 4;
      this.height = value;
      return this;
   }

   /**
    * Copies each field whose bit is set in other, together with its bit, and leaves the rest.
    * Lists are appended, so merging ssrcs [7] into a builder holding [3] gives [3, 7]. The default
    * instance returns at once.
    */
   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder mergeFrom(Callstats$CallPerfLogEntry$DataPoint$Media other) {
      if (other == Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.mediaType = other.mediaType_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.fractionLost = other.fractionLost_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.cumulativeLost = other.cumulativeLost_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.maxSequenceNumber = other.maxSequenceNumber_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.jitter = other.jitter_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.rtt = other.rtt_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.bytesSent = other.bytesSent_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.packetsSent = other.packetsSent_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         this.bytesReceived = other.bytesReceived_;
         this.bitField0 |= 256;
      }
      if ((other.bitField0_ & 512) == 512) {
         this.packetsReceived = other.packetsReceived_;
         this.bitField0 |= 512;
      }
      if ((other.bitField0_ & 1024) == 1024) {
         this.direction = other.direction_;
         this.bitField0 |= 1024;
      }
      if ((other.bitField0_ & 2048) == 2048) {
         this.ssrc = other.ssrc_;
         this.bitField0 |= 2048;
      }
      if ((other.bitField0_ & 4096) == 4096) {
         this.energy = other.energy_;
         this.bitField0 |= 4096;
      }
      if ((other.bitField0_ & 8192) == 8192) {
         this.firs = other.firs_;
         this.bitField0 |= 8192;
      }
      if ((other.bitField0_ & 16384) == 16384) {
         this.nacks = other.nacks_;
         this.bitField0 |= 16384;
      }
      if ((other.bitField0_ & 32768) == 32768) {
         this.fps = other.fps_;
         this.bitField0 |= 32768;
      }
      if ((other.bitField0_ & 65536) == 65536) {
         this.fpsNetwork = other.fpsNetwork_;
         this.bitField0 |= 65536;
      }
      if ((other.bitField0_ & 131072) == 131072) {
         this.fpsDecoded = other.fpsDecoded_;
         this.bitField0 |= 131072;
      }
      if ((other.bitField0_ & 1048576) == 1048576) {
         this.jitterBufferSize = other.jitterBufferSize_;
         this.bitField0 |= 1048576;
      }
      if ((other.bitField0_ & 2097152) == 2097152) {
         this.preferredJitterBufferSize = other.preferredJitterBufferSize_;
         this.bitField0 |= 2097152;
      }
      if ((other.bitField0_ & 4194304) == 4194304) {
         this.totalPlayoutDelay = other.totalPlayoutDelay_;
         this.bitField0 |= 4194304;
      }
      if ((other.bitField0_ & 8388608) == 8388608) {
         this.availableSendBitrate = other.availableSendBitrate_;
         this.bitField0 |= 8388608;
      }
      if ((other.bitField0_ & 16777216) == 16777216) {
         this.availableRecvBitrate = other.availableRecvBitrate_;
         this.bitField0 |= 16777216;
      }
      if ((other.bitField0_ & 33554432) == 33554432) {
         this.transmissionBitrate = other.transmissionBitrate_;
         this.bitField0 |= 33554432;
      }
      if ((other.bitField0_ & 67108864) == 67108864) {
         this.retransmissionBitrate = other.retransmissionBitrate_;
         this.bitField0 |= 67108864;
      }
      if ((other.bitField0_ & 134217728) == 134217728) {
         this.senderCodecName = other.senderCodecName_;
         this.bitField0 |= 134217728;
      }
      if ((other.bitField0_ & 268435456) == 268435456) {
         this.echoDelay = other.echoDelay_;
         this.bitField0 |= 268435456;
      }
      if ((other.bitField0_ & 536870912) == 536870912) {
         this.echoDelaySpread = other.echoDelaySpread_;
         this.bitField0 |= 536870912;
      }
      if ((other.bitField0_ & 1073741824) == 1073741824) {
         this.echoReturnLoss = other.echoReturnLoss_;
         this.bitField0 |= 1073741824;
      }
      // -2147483648 is 1 << 31. The equality test works although the value is negative, since both
      // sides are the same int.
      if ((other.bitField0_ & -2147483648) == -2147483648) {
         this.echoReturnLossEnhancement = other.echoReturnLossEnhancement_;
         this.bitField0 |= -2147483648;
      }
      // Bits 18 and 19 are checked after bit 31. The order of these checks has no effect, because
      // each one touches its own field and bit.
      if ((other.bitField0_ & 262144) == 262144) {
         this.fpsRenderInput = other.fpsRenderInput_;
         this.bitField0 |= 262144;
      }
      if ((other.bitField0_ & 524288) == 524288) {
         this.fpsRenderOutput = other.fpsRenderOutput_;
         this.bitField0 |= 524288;
      }
      // Lists have no bit, so only a non-empty list in other changes anything. An empty one leaves
      // even a default-list builder unallocated.
      if (!other.ssrcs_.isEmpty()) {
         this.ensureSsrcs();
         this.ssrcs.addAll(other.ssrcs_);
      }
      if (!other.ssrcGroup_.isEmpty()) {
         this.ensureSsrcGroup();
         this.ssrcGroup.addAll(other.ssrcGroup_);
      }
      // bitField1 fields are merged after the lists, in the bit order 2, 4, 8, 16, 1.
      if ((other.bitField1_ & 2) == 2) {
         this.width = other.width_;
         this.bitField1 |= 2;
      }
      if ((other.bitField1_ & 4) == 4) {
         this.height = other.height_;
         this.bitField1 |= 4;
      }
      if ((other.bitField1_ & 8) == 8) {
         this.isScreencast = other.isScreencast_;
         this.bitField1 |= 8;
      }
      if ((other.bitField1_ & 16) == 16) {
         this.isViewed = other.isViewed_;
         this.bitField1 |= 16;
      }
      if ((other.bitField1_ & 1) == 1) {
         this.echoCancellationQualityMin = other.echoCancellationQualityMin_;
         this.bitField1 |= 1;
      }
      return this;
   }

   /**
    * Tags are the field number times eight plus the wire type. Varints end in 0, so 64 is field 8
    * and 136 is field 17. 32-bit values end in 5: 261 is field 32, 461 and 469 are fields 57 and
    * 58, 485 is field 60 and 565 is field 70. 410 is field 51 length-delimited, and 491 starts a
    * group for field 61. A zero tag, never used by a field, returns the builder.
    */
   @Override
   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 64: {
               // An enum number forNumber maps to null is dropped, and mediaType and bit 1 keep
               // their earlier state.
               Callstats$CallPerfLogEntry$DataPoint$Media$TYPE value = Callstats$CallPerfLogEntry$DataPoint$Media$TYPE.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.mediaType = value;
               break;
            }
            case 72: {
               this.bitField0 |= 2;
               this.fractionLost = input.readInt32();
               break;
            }
            case 80: {
               this.bitField0 |= 4;
               this.cumulativeLost = input.readInt32();
               break;
            }
            case 88: {
               this.bitField0 |= 8;
               this.maxSequenceNumber = input.readInt32();
               break;
            }
            case 96: {
               this.bitField0 |= 16;
               this.jitter = input.readInt32();
               break;
            }
            case 104: {
               this.bitField0 |= 32;
               this.rtt = input.readInt32();
               break;
            }
            case 112: {
               this.bitField0 |= 64;
               // Read as a 64-bit varint to fill the long field.
               this.bytesSent = input.readInt64();
               break;
            }
            case 120: {
               this.bitField0 |= 128;
               this.packetsSent = input.readInt32();
               break;
            }
            case 128: {
               this.bitField0 |= 256;
               this.bytesReceived = input.readInt64();
               break;
            }
            case 136: {
               this.bitField0 |= 512;
               this.packetsReceived = input.readInt32();
               break;
            }
            case 248: {
               // Field 31 (248 = 31*8). As with mediaType, a number forNumber rejects leaves
               // direction and bit 1024 unchanged.
               Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION value = Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1024;
               this.direction = value;
               break;
            }
            case 261: {
               this.bitField0 |= 2048;
               // Wire type 5 (261 = 32*8 + 5) is read with readFixed32, so the int holds the raw
               // 32 bits.
               this.ssrc = input.readFixed32();
               break;
            }
            case 264: {
               this.bitField0 |= 4096;
               this.energy = input.readInt32();
               break;
            }
            case 272: {
               this.bitField0 |= 8192;
               this.firs = input.readInt32();
               break;
            }
            case 280: {
               this.bitField0 |= 16384;
               this.nacks = input.readInt32();
               break;
            }
            case 288: {
               this.bitField0 |= 32768;
               this.fps = input.readInt32();
               break;
            }
            case 296: {
               this.bitField0 |= 65536;
               this.fpsNetwork = input.readInt32();
               break;
            }
            case 304: {
               this.bitField0 |= 131072;
               this.fpsDecoded = input.readInt32();
               break;
            }
            // Tag 352 is field 44 and sets bit 1048576 (1 << 20). Bits 18 and 19 go to
            // fpsRenderInput and fpsRenderOutput, which are parsed further down.
            case 352: {
               this.bitField0 |= 1048576;
               this.jitterBufferSize = input.readInt32();
               break;
            }
            case 360: {
               this.bitField0 |= 2097152;
               this.preferredJitterBufferSize = input.readInt32();
               break;
            }
            case 368: {
               this.bitField0 |= 4194304;
               this.totalPlayoutDelay = input.readInt32();
               break;
            }
            case 376: {
               this.bitField0 |= 8388608;
               this.availableSendBitrate = input.readInt32();
               break;
            }
            case 384: {
               this.bitField0 |= 16777216;
               this.availableRecvBitrate = input.readInt32();
               break;
            }
            case 392: {
               this.bitField0 |= 33554432;
               this.transmissionBitrate = input.readInt32();
               break;
            }
            case 400: {
               this.bitField0 |= 67108864;
               this.retransmissionBitrate = input.readInt32();
               break;
            }
            // Field 51, length-delimited (410 = 51*8 + 2). The result of input.j() is kept as an
            // Object.
            case 410: {
               this.bitField0 |= 134217728;
               this.senderCodecName = input.j();
               break;
            }
            case 424: {
               this.bitField0 |= 268435456;
               this.echoDelay = input.readInt32();
               break;
            }
            case 432: {
               this.bitField0 |= 536870912;
               this.echoDelaySpread = input.readInt32();
               break;
            }
            case 440: {
               this.bitField0 |= 1073741824;
               this.echoReturnLoss = input.readInt32();
               break;
            }
            case 448: {
               // Sets the sign bit of bitField0, making the mask negative from here on.
               this.bitField0 |= -2147483648;
               this.echoReturnLossEnhancement = input.readInt32();
               break;
            }
            // Fields 57 and 58 are floats on the wire (wire type 5), read with readFloat. They use
            // bits 18 and 19 of bitField0.
            case 461: {
               this.bitField0 |= 262144;
               this.fpsRenderInput = input.readFloat();
               break;
            }
            case 469: {
               this.bitField0 |= 524288;
               this.fpsRenderOutput = input.readFloat();
               break;
            }
            case 485: {
               // Each fixed32 record appends one element, so the list keeps wire order. Three
               // records 4, 9, 4 give [4, 9, 4].
               this.ensureSsrcs();
               this.ssrcs.add(input.readFixed32());
               break;
            }
            case 491: {
               // Reads one group of field 61 into a fresh sub-builder seeded from the SsrcGroup
               // default, then appends its partial build. The 61 passed to readGroup must match
               // the field number in tag 491.
               com.google.protobuf.ar subBuilder = Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup.getDefaultInstance().toBuilder();
               input.readGroup(61, subBuilder, extensionRegistry);
               this.ensureSsrcGroup();
               this.ssrcGroup.add((Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup) subBuilder.buildPartial());
               break;
            }
            // From field 64 on, presence goes to bitField1: width 2, height 4, then isScreencast 8
            // and isViewed 16.
            case 512: {
               this.bitField1 |= 2;
               this.width = input.readInt32();
               break;
            }
            case 520: {
               this.bitField1 |= 4;
               this.height = input.readInt32();
               break;
            }
            case 528: {
               this.bitField1 |= 8;
               this.isScreencast = input.h();
               break;
            }
            case 536: {
               this.bitField1 |= 16;
               this.isViewed = input.h();
               break;
            }
            // Field 70 (565 = 70*8 + 5) is a float that takes bit 1 of bitField1, although it is
            // parsed last.
            case 565: {
               this.bitField1 |= 1;
               this.echoCancellationQualityMin = input.readFloat();
               break;
            }
            default:
               // Any tag not listed, including one for a field the cases do not name, is handed to
               // parseUnknownField. A false result ends the loop, and the fields read so far are
               // kept.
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

   /**
    * Same as buildPartial, except that the result's isInitialized is checked and
    * newUninitializedMessageException is thrown when it is false.
    */
   @Override
   public final Callstats$CallPerfLogEntry$DataPoint$Media build() {
      Callstats$CallPerfLogEntry$DataPoint$Media result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Copies every field and both masks onto a new message. An unset field carries the default from
    * resetFields, and the mask marks it absent.
    */
   @Override
   public final Callstats$CallPerfLogEntry$DataPoint$Media buildPartial() {
      Callstats$CallPerfLogEntry$DataPoint$Media result = new Callstats$CallPerfLogEntry$DataPoint$Media(this);
      result.mediaType_ = this.mediaType;
      result.fractionLost_ = this.fractionLost;
      result.cumulativeLost_ = this.cumulativeLost;
      result.maxSequenceNumber_ = this.maxSequenceNumber;
      result.jitter_ = this.jitter;
      result.rtt_ = this.rtt;
      result.bytesSent_ = this.bytesSent;
      result.packetsSent_ = this.packetsSent;
      result.bytesReceived_ = this.bytesReceived;
      result.packetsReceived_ = this.packetsReceived;
      result.direction_ = this.direction;
      result.ssrc_ = this.ssrc;
      result.energy_ = this.energy;
      result.firs_ = this.firs;
      result.nacks_ = this.nacks;
      result.fps_ = this.fps;
      result.fpsNetwork_ = this.fpsNetwork;
      result.fpsDecoded_ = this.fpsDecoded;
      result.jitterBufferSize_ = this.jitterBufferSize;
      result.preferredJitterBufferSize_ = this.preferredJitterBufferSize;
      result.totalPlayoutDelay_ = this.totalPlayoutDelay;
      result.availableSendBitrate_ = this.availableSendBitrate;
      result.availableRecvBitrate_ = this.availableRecvBitrate;
      result.transmissionBitrate_ = this.transmissionBitrate;
      result.retransmissionBitrate_ = this.retransmissionBitrate;
      result.senderCodecName_ = this.senderCodecName;
      result.echoDelay_ = this.echoDelay;
      result.echoDelaySpread_ = this.echoDelaySpread;
      result.echoReturnLoss_ = this.echoReturnLoss;
      result.echoReturnLossEnhancement_ = this.echoReturnLossEnhancement;
      result.fpsRenderInput_ = this.fpsRenderInput;
      result.fpsRenderOutput_ = this.fpsRenderOutput;
      // Both lists are copied into new ArrayLists and wrapped unmodifiable. Later adds on this
      // builder therefore do not reach a message already built, and the builder keeps its own
      // lists.
      result.ssrcs_ = Collections.unmodifiableList(new ArrayList<Integer>(this.ssrcs));
      result.ssrcGroup_ = Collections.unmodifiableList(new ArrayList<Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup>(this.ssrcGroup));
      result.width_ = this.width;
      result.height_ = this.height;
      result.isScreencast_ = this.isScreencast;
      result.isViewed_ = this.isViewed;
      result.echoCancellationQualityMin_ = this.echoCancellationQualityMin;
      // The masks are assigned whole, so the message's presence matches this builder's exactly.
      result.bitField0_ = this.bitField0;
      result.bitField1_ = this.bitField1;
      return result;
   }

   @Override
   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder clear() {
      // The superclass clear_2 runs first, then resetFields returns every field and both masks to
      // their defaults.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder clone() {
      // Clones through a snapshot. The copy gets its own ArrayLists for any non-empty lists and
      // shares no list with this builder.
      return new Callstats$CallPerfLogEntry$DataPoint$Media$Builder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$CallPerfLogEntry$DataPoint$Media getDefaultInstanceForType() {
      return Callstats$CallPerfLogEntry$DataPoint$Media.getDefaultInstance();
   }

   /**
    * The cast means a message of another type fails with ClassCastException before any field
    * changes.
    */
   @Override
   public final Callstats$CallPerfLogEntry$DataPoint$Media$Builder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$CallPerfLogEntry$DataPoint$Media) other);
   }
}
