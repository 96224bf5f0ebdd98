/*
 * Stores thirty-seven optional single values and two repeated lists as a protobuf lite message,
 * tracking which single values are set in two int bit masks. Each hasX method tests one mask bit
 * and its getX partner returns the stored value. isInitialized demands ten of the values, while
 * getSerializedSize and writeTo walk the same bits, with writeTo calling getSerializedSize first
 * so the size is memoized before output begins. The sender codec name is kept as either a String
 * or a ByteString and converted lazily on demand, and a shared default instance is filled in by
 * the static initializer.
 */
package com.google.buzz.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Callstats$CallPerfLogEntry$DataPoint$Media extends com.google.protobuf.GeneratedMessageLite implements com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$MediaOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Built with the private no-arg constructor and given its values in the static block; both bit
    * masks stay zero, so this instance reports every single value as absent and fails
    * isInitialized.
    */
   private static final Callstats$CallPerfLogEntry$DataPoint$Media defaultInstance = new Callstats$CallPerfLogEntry$DataPoint$Media();
   int availableRecvBitrate_;
   int availableSendBitrate_;
   /**
    * One bit per single value, from mediaType at bit 1 up to echoReturnLossEnhancement at the sign
    * bit, in the order of the hasX methods below.
    */
   int bitField0_;
   /**
    * Only the five low bits are used: echoCancellationQualityMin 1, width 2, height 4,
    * isScreencast 8, isViewed 16.
    */
   int bitField1_;
   long bytesReceived_;
   long bytesSent_;
   int cumulativeLost_;
   Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION direction_;
   float echoCancellationQualityMin_;
   int echoDelaySpread_;
   int echoDelay_;
   int echoReturnLossEnhancement_;
   int echoReturnLoss_;
   int energy_;
   int firs_;
   int fpsDecoded_;
   int fpsNetwork_;
   float fpsRenderInput_;
   float fpsRenderOutput_;
   int fps_;
   int fractionLost_;
   int height_;
   boolean isScreencast_;
   boolean isViewed_;
   int jitterBufferSize_;
   int jitter_;
   int maxSequenceNumber_;
   Callstats$CallPerfLogEntry$DataPoint$Media$TYPE mediaType_;
   int nacks_;
   int packetsReceived_;
   int packetsSent_;
   int preferredJitterBufferSize_;
   int retransmissionBitrate_;
   int rtt_;
   /**
    * Holds either a String or a ByteString, whichever form was last produced by getSenderCodecName
    * or getSenderCodecNameBytes.
    */
   Object senderCodecName_;
   /**
    * The two lists have no presence bit; an empty list writes nothing and adds nothing to the
    * size.
    */
   List<Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup> ssrcGroup_;
   int ssrc_;
   List<Integer> ssrcs_;
   int totalPlayoutDelay_;
   int transmissionBitrate_;
   int width_;
   /**
    * Tri-state cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed; after the first getSerializedSize call the stored size is returned
    * without rechecking any field.
    */
   private int memoizedSerializedSize = -1;

   /**
    * The unused byte only gives this constructor a signature distinct from the package-level one
    * below; it assigns no fields itself.
    */
   private Callstats$CallPerfLogEntry$DataPoint$Media(com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$Builder builder, byte unused) {
      super(builder);
   }

   /**
    * Only used to create defaultInstance.
    */
   private Callstats$CallPerfLogEntry$DataPoint$Media() {
   }

   @Override
   public final com.google.protobuf.f getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public final com.google.protobuf.ar newBuilderForType() {
      return newBuilder();
   }

   @Override
   public final com.google.protobuf.ar toBuilder() {
      // Returns a new builder with this message's values merged in, so edits to it never touch
      // this instance.
      return newBuilder(this);
   }

   public static com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media getDefaultInstance() {
      return defaultInstance;
   }

   public final boolean hasMediaType() {
      // Example: with bitField0_ equal to 5, hasMediaType and hasCumulativeLost are true while
      // hasFractionLost (bit 2) is false.
      return (1 & this.bitField0_) == 1;
   }

   /**
    * Getters return the stored value whatever the presence bit says, so call the matching hasX
    * first to tell an unset value from a real zero or default.
    */
   public final com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$TYPE getMediaType() {
      return this.mediaType_;
   }

   public final boolean hasFractionLost() {
      return (2 & this.bitField0_) == 2;
   }

   public final int getFractionLost() {
      return this.fractionLost_;
   }

   public final boolean hasCumulativeLost() {
      return (4 & this.bitField0_) == 4;
   }

   public final int getCumulativeLost() {
      return this.cumulativeLost_;
   }

   public final boolean hasMaxSequenceNumber() {
      return (8 & this.bitField0_) == 8;
   }

   public final int getMaxSequenceNumber() {
      return this.maxSequenceNumber_;
   }

   public final boolean hasJitter() {
      return (16 & this.bitField0_) == 16;
   }

   public final int getJitter() {
      return this.jitter_;
   }

   public final boolean hasRtt() {
      return (32 & this.bitField0_) == 32;
   }

   public final int getRtt() {
      return this.rtt_;
   }

   public final boolean hasBytesSent() {
      return (64 & this.bitField0_) == 64;
   }

   public final long getBytesSent() {
      return this.bytesSent_;
   }

   public final boolean hasPacketsSent() {
      return (128 & this.bitField0_) == 128;
   }

   public final int getPacketsSent() {
      return this.packetsSent_;
   }

   public final boolean hasBytesReceived() {
      return (256 & this.bitField0_) == 256;
   }

   public final long getBytesReceived() {
      return this.bytesReceived_;
   }

   public final boolean hasPacketsReceived() {
      return (512 & this.bitField0_) == 512;
   }

   public final int getPacketsReceived() {
      return this.packetsReceived_;
   }

   public final boolean hasDirection() {
      return (1024 & this.bitField0_) == 1024;
   }

   public final com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION getDirection() {
      return this.direction_;
   }

   public final boolean hasSsrc() {
      return (2048 & this.bitField0_) == 2048;
   }

   public final int getSsrc() {
      return this.ssrc_;
   }

   public final boolean hasEnergy() {
      return (4096 & this.bitField0_) == 4096;
   }

   public final int getEnergy() {
      return this.energy_;
   }

   public final boolean hasFirs() {
      return (8192 & this.bitField0_) == 8192;
   }

   public final int getFirs() {
      return this.firs_;
   }

   public final boolean hasNacks() {
      return (16384 & this.bitField0_) == 16384;
   }

   public final int getNacks() {
      return this.nacks_;
   }

   public final boolean hasFps() {
      return (32768 & this.bitField0_) == 32768;
   }

   public final int getFps() {
      return this.fps_;
   }

   public final boolean hasFpsNetwork() {
      return (65536 & this.bitField0_) == 65536;
   }

   public final int getFpsNetwork() {
      return this.fpsNetwork_;
   }

   public final boolean hasFpsDecoded() {
      return (131072 & this.bitField0_) == 131072;
   }

   public final int getFpsDecoded() {
      return this.fpsDecoded_;
   }

   public final boolean hasFpsRenderInput() {
      return (262144 & this.bitField0_) == 262144;
   }

   public final float getFpsRenderInput() {
      return this.fpsRenderInput_;
   }

   public final boolean hasFpsRenderOutput() {
      return (524288 & this.bitField0_) == 524288;
   }

   public final float getFpsRenderOutput() {
      return this.fpsRenderOutput_;
   }

   public final boolean hasJitterBufferSize() {
      return (1048576 & this.bitField0_) == 1048576;
   }

   public final int getJitterBufferSize() {
      return this.jitterBufferSize_;
   }

   public final boolean hasPreferredJitterBufferSize() {
      return (2097152 & this.bitField0_) == 2097152;
   }

   public final int getPreferredJitterBufferSize() {
      return this.preferredJitterBufferSize_;
   }

   public final boolean hasTotalPlayoutDelay() {
      return (4194304 & this.bitField0_) == 4194304;
   }

   public final int getTotalPlayoutDelay() {
      return this.totalPlayoutDelay_;
   }

   public final boolean hasAvailableSendBitrate() {
      return (8388608 & this.bitField0_) == 8388608;
   }

   public final int getAvailableSendBitrate() {
      return this.availableSendBitrate_;
   }

   public final boolean hasAvailableRecvBitrate() {
      return (16777216 & this.bitField0_) == 16777216;
   }

   public final int getAvailableRecvBitrate() {
      return this.availableRecvBitrate_;
   }

   public final boolean hasTransmissionBitrate() {
      return (33554432 & this.bitField0_) == 33554432;
   }

   public final int getTransmissionBitrate() {
      return this.transmissionBitrate_;
   }

   public final boolean hasRetransmissionBitrate() {
      return (67108864 & this.bitField0_) == 67108864;
   }

   public final int getRetransmissionBitrate() {
      return this.retransmissionBitrate_;
   }

   public final boolean hasSenderCodecName() {
      return (134217728 & this.bitField0_) == 134217728;
   }

   public final String getSenderCodecName() {
      // A String is returned at once; a ByteString is turned into a String, and the String
      // replaces the bytes only when the check on them passes, so otherwise every later call
      // converts again.
      Object ref = this.senderCodecName_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
         String s = bs.b();
         if(com.google.protobuf.at.a(bs)) {
            this.senderCodecName_ = s;
         }

         return s;
      }
   }

   /**
    * Used by sizing and writing: a String is turned into a ByteString once and kept, so the later
    * writeTo call reuses the bytes built during getSerializedSize.
    */
   private com.google.protobuf.ByteString getSenderCodecNameBytes() {
      Object ref = this.senderCodecName_;
      if(ref instanceof String) {
         com.google.protobuf.ByteString b = com.google.protobuf.ByteString.a((String)ref);
         this.senderCodecName_ = b;
         return b;
      } else {
         return (com.google.protobuf.ByteString)ref;
      }
   }

   public final boolean hasEchoDelay() {
      return (268435456 & this.bitField0_) == 268435456;
   }

   public final int getEchoDelay() {
      return this.echoDelay_;
   }

   public final boolean hasEchoDelaySpread() {
      return (536870912 & this.bitField0_) == 536870912;
   }

   public final int getEchoDelaySpread() {
      return this.echoDelaySpread_;
   }

   public final boolean hasEchoReturnLoss() {
      return (1073741824 & this.bitField0_) == 1073741824;
   }

   public final int getEchoReturnLoss() {
      return this.echoReturnLoss_;
   }

   public final boolean hasEchoReturnLossEnhancement() {
      // -2147483648 is the sign bit, so the mask isolates bit 31 and the test stays correct even
      // though the result is negative.
      return (-2147483648 & this.bitField0_) == -2147483648;
   }

   public final int getEchoReturnLossEnhancement() {
      return this.echoReturnLossEnhancement_;
   }

   public final boolean hasEchoCancellationQualityMin() {
      // The remaining single values use bitField1_, whose bit 1 is echoCancellationQualityMin.
      return (1 & this.bitField1_) == 1;
   }

   public final float getEchoCancellationQualityMin() {
      return this.echoCancellationQualityMin_;
   }

   public final boolean hasWidth() {
      return (2 & this.bitField1_) == 2;
   }

   public final int getWidth() {
      return this.width_;
   }

   public final boolean hasHeight() {
      return (4 & this.bitField1_) == 4;
   }

   public final int getHeight() {
      return this.height_;
   }

   public final boolean hasIsScreencast() {
      return (8 & this.bitField1_) == 8;
   }

   public final boolean getIsScreencast() {
      return this.isScreencast_;
   }

   public final boolean hasIsViewed() {
      return (16 & this.bitField1_) == 16;
   }

   public final boolean getIsViewed() {
      return this.isViewed_;
   }

   @Override
   public final boolean isInitialized() {
      // A stored 0 or 1 is returned directly; otherwise each required bit is checked in turn, and
      // the first missing one stores 0 and breaks out of the labelled block to the false return.
      boolean initialized = true;
      byte memoized;
      label123: {
         memoized = this.memoizedIsInitialized;
         if(memoized != -1) {
            if(memoized == 1) {
               initialized = true;
            } else {
               initialized = false;
            }
         } else {
            // Ten values are required: mediaType through packetsReceived, bits 1 to 512 of
            // bitField0_. Example: all but rtt set stores 0 and returns false, and later calls
            // return false from the cache.
            if(!this.hasMediaType()) {
               this.memoizedIsInitialized = 0;
               break label123;
            }

            if(!this.hasFractionLost()) {
               this.memoizedIsInitialized = 0;
               break label123;
            }

            if(!this.hasCumulativeLost()) {
               this.memoizedIsInitialized = 0;
               break label123;
            }

            if(!this.hasMaxSequenceNumber()) {
               this.memoizedIsInitialized = 0;
               break label123;
            }

            if(!this.hasJitter()) {
               this.memoizedIsInitialized = 0;
               break label123;
            }

            if(!this.hasRtt()) {
               this.memoizedIsInitialized = 0;
               break label123;
            }

            if(!this.hasBytesSent()) {
               this.memoizedIsInitialized = 0;
               break label123;
            }

            if(!this.hasPacketsSent()) {
               this.memoizedIsInitialized = 0;
               break label123;
            }

            if(!this.hasBytesReceived()) {
               this.memoizedIsInitialized = 0;
               break label123;
            }

            if(!this.hasPacketsReceived()) {
               this.memoizedIsInitialized = 0;
               break label123;
            }

            // All ten bits present; the memo becomes 1 and the true already in initialized is
            // returned.
            this.memoizedIsInitialized = 1;
         }

         return initialized;
      }

      // Reached only through a break, meaning a required value is missing.
      initialized = false;
      return initialized;
   }

   @Override
   public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
      // Fills memoizedSerializedSize and the cached codec-name bytes before any output; the
      // returned size itself is discarded.
      this.getSerializedSize();
      if((1 & this.bitField0_) == 1) {
         // Each present value is passed to the output together with its number (8 here); values
         // whose bit is clear are skipped entirely.
         output.d(8, this.mediaType_.getNumber());
      }

      if((2 & this.bitField0_) == 2) {
         output.a(9, this.fractionLost_);
      }

      if((4 & this.bitField0_) == 4) {
         output.a(10, this.cumulativeLost_);
      }

      if((8 & this.bitField0_) == 8) {
         output.a(11, this.maxSequenceNumber_);
      }

      if((16 & this.bitField0_) == 16) {
         output.a(12, this.jitter_);
      }

      if((32 & this.bitField0_) == 32) {
         output.a(13, this.rtt_);
      }

      if((64 & this.bitField0_) == 64) {
         output.b(14, this.bytesSent_);
      }

      if((128 & this.bitField0_) == 128) {
         output.a(15, this.packetsSent_);
      }

      if((256 & this.bitField0_) == 256) {
         output.b(16, this.bytesReceived_);
      }

      if((512 & this.bitField0_) == 512) {
         output.a(17, this.packetsReceived_);
      }

      if((1024 & this.bitField0_) == 1024) {
         output.d(31, this.direction_.getNumber());
      }

      if((2048 & this.bitField0_) == 2048) {
         // ssrc goes through a different output method from the other ints, matching the fixed
         // four bytes counted for it in getSerializedSize.
         output.b(32, this.ssrc_);
      }

      if((4096 & this.bitField0_) == 4096) {
         output.a(33, this.energy_);
      }

      if((8192 & this.bitField0_) == 8192) {
         output.a(34, this.firs_);
      }

      if((16384 & this.bitField0_) == 16384) {
         output.a(35, this.nacks_);
      }

      if((32768 & this.bitField0_) == 32768) {
         output.a(36, this.fps_);
      }

      if((65536 & this.bitField0_) == 65536) {
         output.a(37, this.fpsNetwork_);
      }

      if((131072 & this.bitField0_) == 131072) {
         output.a(38, this.fpsDecoded_);
      }

      if((1048576 & this.bitField0_) == 1048576) {
         output.a(44, this.jitterBufferSize_);
      }

      if((2097152 & this.bitField0_) == 2097152) {
         output.a(45, this.preferredJitterBufferSize_);
      }

      if((4194304 & this.bitField0_) == 4194304) {
         output.a(46, this.totalPlayoutDelay_);
      }

      if((8388608 & this.bitField0_) == 8388608) {
         output.a(47, this.availableSendBitrate_);
      }

      if((16777216 & this.bitField0_) == 16777216) {
         output.a(48, this.availableRecvBitrate_);
      }

      if((33554432 & this.bitField0_) == 33554432) {
         output.a(49, this.transmissionBitrate_);
      }

      if((67108864 & this.bitField0_) == 67108864) {
         output.a(50, this.retransmissionBitrate_);
      }

      if((134217728 & this.bitField0_) == 134217728) {
         output.a(51, this.getSenderCodecNameBytes());
      }

      if((268435456 & this.bitField0_) == 268435456) {
         output.a(53, this.echoDelay_);
      }

      if((536870912 & this.bitField0_) == 536870912) {
         output.a(54, this.echoDelaySpread_);
      }

      if((1073741824 & this.bitField0_) == 1073741824) {
         output.a(55, this.echoReturnLoss_);
      }

      if((-2147483648 & this.bitField0_) == -2147483648) {
         output.a(56, this.echoReturnLossEnhancement_);
      }

      // fpsRenderInput and fpsRenderOutput have lower bits than the echo values but larger numbers
      // (57, 58), so writing follows number order rather than bit order.
      if((262144 & this.bitField0_) == 262144) {
         output.a(57, this.fpsRenderInput_);
      }

      if((524288 & this.bitField0_) == 524288) {
         output.a(58, this.fpsRenderOutput_);
      }

      // Every list element is written as its own entry numbered 60, all of them before any group
      // entry numbered 61.
      for(int i = 0; i < this.ssrcs_.size(); ++i) {
         output.b(60, this.ssrcs_.get(i).intValue());
      }

      for(int j = 0; j < this.ssrcGroup_.size(); ++j) {
         output.a(61, this.ssrcGroup_.get(j));
      }

      // The bitField1_ values come after the lists because of their numbers 64 to 67.
      if((2 & this.bitField1_) == 2) {
         output.a(64, this.width_);
      }

      if((4 & this.bitField1_) == 4) {
         output.a(65, this.height_);
      }

      if((8 & this.bitField1_) == 8) {
         output.a(66, this.isScreencast_);
      }

      if((16 & this.bitField1_) == 16) {
         output.a(67, this.isViewed_);
      }

      // Bit 1 of bitField1_ is written last because its number, 70, is the highest.
      if((1 & this.bitField1_) == 1) {
         output.a(70, this.echoCancellationQualityMin_);
      }

   }

   @Override
   public final int getSerializedSize() {
      // Computed only once; the branches mirror writeTo so the total matches the bytes it writes.
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         size = 0;
         if((1 & this.bitField0_) == 1) {
            // Plain assignment works because size is still 0 at this point.
            size = 0 + CodedOutputStream.g(8, this.mediaType_.getNumber());
         }

         if((2 & this.bitField0_) == 2) {
            size += CodedOutputStream.e(9, this.fractionLost_);
         }

         if((4 & this.bitField0_) == 4) {
            size += CodedOutputStream.e(10, this.cumulativeLost_);
         }

         if((8 & this.bitField0_) == 8) {
            size += CodedOutputStream.e(11, this.maxSequenceNumber_);
         }

         if((16 & this.bitField0_) == 16) {
            size += CodedOutputStream.e(12, this.jitter_);
         }

         if((32 & this.bitField0_) == 32) {
            size += CodedOutputStream.e(13, this.rtt_);
         }

         if((64 & this.bitField0_) == 64) {
            size += CodedOutputStream.d(14, this.bytesSent_);
         }

         if((128 & this.bitField0_) == 128) {
            size += CodedOutputStream.e(15, this.packetsSent_);
         }

         if((256 & this.bitField0_) == 256) {
            size += CodedOutputStream.d(16, this.bytesReceived_);
         }

         if((512 & this.bitField0_) == 512) {
            size += CodedOutputStream.e(17, this.packetsReceived_);
         }

         if((1024 & this.bitField0_) == 1024) {
            size += CodedOutputStream.g(31, this.direction_.getNumber());
         }

         if((2048 & this.bitField0_) == 2048) {
            // Counted as the cost of number 32 plus a fixed 4 bytes, so ssrc 0 and ssrc -1 cost
            // the same.
            size += CodedOutputStream.g(32) + 4;
         }

         if((4096 & this.bitField0_) == 4096) {
            size += CodedOutputStream.e(33, this.energy_);
         }

         if((8192 & this.bitField0_) == 8192) {
            size += CodedOutputStream.e(34, this.firs_);
         }

         if((16384 & this.bitField0_) == 16384) {
            size += CodedOutputStream.e(35, this.nacks_);
         }

         if((32768 & this.bitField0_) == 32768) {
            size += CodedOutputStream.e(36, this.fps_);
         }

         if((65536 & this.bitField0_) == 65536) {
            size += CodedOutputStream.e(37, this.fpsNetwork_);
         }

         if((131072 & this.bitField0_) == 131072) {
            size += CodedOutputStream.e(38, this.fpsDecoded_);
         }

         if((1048576 & this.bitField0_) == 1048576) {
            size += CodedOutputStream.e(44, this.jitterBufferSize_);
         }

         if((2097152 & this.bitField0_) == 2097152) {
            size += CodedOutputStream.e(45, this.preferredJitterBufferSize_);
         }

         if((4194304 & this.bitField0_) == 4194304) {
            size += CodedOutputStream.e(46, this.totalPlayoutDelay_);
         }

         if((8388608 & this.bitField0_) == 8388608) {
            size += CodedOutputStream.e(47, this.availableSendBitrate_);
         }

         if((16777216 & this.bitField0_) == 16777216) {
            size += CodedOutputStream.e(48, this.availableRecvBitrate_);
         }

         if((33554432 & this.bitField0_) == 33554432) {
            size += CodedOutputStream.e(49, this.transmissionBitrate_);
         }

         if((67108864 & this.bitField0_) == 67108864) {
            size += CodedOutputStream.e(50, this.retransmissionBitrate_);
         }

         if((134217728 & this.bitField0_) == 134217728) {
            size += CodedOutputStream.b(51, this.getSenderCodecNameBytes());
         }

         if((268435456 & this.bitField0_) == 268435456) {
            size += CodedOutputStream.e(53, this.echoDelay_);
         }

         if((536870912 & this.bitField0_) == 536870912) {
            size += CodedOutputStream.e(54, this.echoDelaySpread_);
         }

         if((1073741824 & this.bitField0_) == 1073741824) {
            size += CodedOutputStream.e(55, this.echoReturnLoss_);
         }

         if((-2147483648 & this.bitField0_) == -2147483648) {
            size += CodedOutputStream.e(56, this.echoReturnLossEnhancement_);
         }

         if((262144 & this.bitField0_) == 262144) {
            // Only the number is passed here, so the cost of either render rate does not depend on
            // its value.
            size += CodedOutputStream.d(57);
         }

         if((524288 & this.bitField0_) == 524288) {
            size += CodedOutputStream.d(58);
         }

         // Each ssrc is a fixed 4-byte value preceded by a 2-byte tag.
         int dataSize = 0;

         int i;
         // Example: three ssrcs give dataSize 12, and the 2 bytes per entry below add 6, for 18
         // bytes in total.
         for(i = 0; i < this.ssrcs_.size(); ++i) {
            dataSize += 4;
         }

         size += dataSize;
         size += this.ssrcs_.size() * 2;

         for(i = 0; i < this.ssrcGroup_.size(); ++i) {
            // Each group's cost is taken from the group message itself together with number 61.
            size += CodedOutputStream.c(61, this.ssrcGroup_.get(i));
         }

         if((2 & this.bitField1_) == 2) {
            size += CodedOutputStream.e(64, this.width_);
         }

         if((4 & this.bitField1_) == 4) {
            size += CodedOutputStream.e(65, this.height_);
         }

         if((8 & this.bitField1_) == 8) {
            // Both booleans are sized from their number alone, so true and false cost the same.
            size += CodedOutputStream.e(66);
         }

         if((16 & this.bitField1_) == 16) {
            size += CodedOutputStream.e(67);
         }

         if((1 & this.bitField1_) == 1) {
            size += CodedOutputStream.d(70);
         }

         // Stored so later calls, including the one at the start of writeTo, skip the
         // recomputation.
         this.memoizedSerializedSize = size;
      }

      return size;
   }

   @Override
   protected final Object writeReplace() {
      // Delegates to the superclass so Java serialization of this message goes through its
      // replacement object.
      return super.writeReplace();
   }

   public static com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$Builder newBuilder() {
      return com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$Builder.create();
   }

   public static com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$Builder newBuilder(com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media prototype) {
      // A fresh builder with every value of prototype merged in; toBuilder relies on it.
      return newBuilder().mergeFrom(prototype);
   }

   Callstats$CallPerfLogEntry$DataPoint$Media(com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$Builder builder) {
      // Delegates to the private constructor; like that one, it leaves field assignment to the
      // caller.
      this(builder, (byte) 0);
   }

   static {
      // Defaults for the shared instance: mediaType TYPE_UNKNOWN, direction TYPE_SENDER, zero
      // numbers, false booleans. None of them sets a presence bit.
      defaultInstance.mediaType_ = Callstats$CallPerfLogEntry$DataPoint$Media$TYPE.TYPE_UNKNOWN;
      defaultInstance.fractionLost_ = 0;
      defaultInstance.cumulativeLost_ = 0;
      defaultInstance.maxSequenceNumber_ = 0;
      defaultInstance.jitter_ = 0;
      defaultInstance.rtt_ = 0;
      defaultInstance.bytesSent_ = 0L;
      defaultInstance.packetsSent_ = 0;
      defaultInstance.bytesReceived_ = 0L;
      defaultInstance.packetsReceived_ = 0;
      defaultInstance.direction_ = Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION.TYPE_SENDER;
      defaultInstance.ssrc_ = 0;
      defaultInstance.energy_ = 0;
      defaultInstance.firs_ = 0;
      defaultInstance.nacks_ = 0;
      defaultInstance.fps_ = 0;
      defaultInstance.fpsNetwork_ = 0;
      defaultInstance.fpsDecoded_ = 0;
      defaultInstance.fpsRenderInput_ = 0.0F;
      defaultInstance.fpsRenderOutput_ = 0.0F;
      defaultInstance.jitterBufferSize_ = 0;
      defaultInstance.preferredJitterBufferSize_ = 0;
      defaultInstance.totalPlayoutDelay_ = 0;
      defaultInstance.availableSendBitrate_ = 0;
      defaultInstance.availableRecvBitrate_ = 0;
      defaultInstance.transmissionBitrate_ = 0;
      defaultInstance.retransmissionBitrate_ = 0;
      // Stored as a String, so getSenderCodecName returns it without conversion until
      // getSenderCodecNameBytes swaps it for bytes.
      defaultInstance.senderCodecName_ = "";
      defaultInstance.echoDelay_ = 0;
      defaultInstance.echoDelaySpread_ = 0;
      defaultInstance.echoReturnLoss_ = 0;
      defaultInstance.echoReturnLossEnhancement_ = 0;
      defaultInstance.echoCancellationQualityMin_ = 0.0F;
      // Collections.emptyList is an unmodifiable list, so the default instance's lists cannot be
      // added to.
      defaultInstance.ssrcs_ = Collections.emptyList();
      defaultInstance.ssrcGroup_ = Collections.emptyList();
      defaultInstance.width_ = 0;
      defaultInstance.height_ = 0;
      defaultInstance.isScreencast_ = false;
      defaultInstance.isViewed_ = false;
   }
}
