/*
 * Holds one set of audio receiving figures and exports them two ways. fillProto builds a
 * StatsEntry from Stats.createEntry(2), marks it with direction 1, copies each figure into its
 * slot with the matching presence bit, omits the three figures whose value is -1, and rebuilds the
 * contributing source list. dump prints a subset of the figures on one line. All fields are final
 * and set once in the constructor, so both methods only read state and can run in any order,
 * repeatedly.
 */
package com.google.android.libraries.hangouts.video.internal;

import java.io.PrintWriter;
import java.util.List;

import unnamed.BaseMessage;
import unnamed.ContributingSourceEntry;
import unnamed.DumpContext;
import unnamed.ListUtil;
import unnamed.MessageBuilder;
import unnamed.ProtoList;
import unnamed.StatsEntry;

public final class Stats$VoiceReceiverStats extends Stats {
    public final float accelerateRate;
    public final int bufferLevel;
    public final int concealedSamples;
    /**
     * Built from the constructor's array; fillProto walks it by index and turns each range into a
     * ContributingSourceEntry.
     */
    public final List<Stats$ContributingSourceRange> contributingSources;
    public final float expandRate;
    public final float fractionLost;
    public final int jitterAvgMs;
    public final int jitterBufferMs;
    public final float jitterBufferRate;
    public final int jitterPeaks;
    public final int lastJitter;
    public final int lostSinceReport;
    public final int maxJitter;
    public final int minJitter;
    public final int networkDelayMs;
    public final float preemptiveRate;
    public final int preferredBufferMs;
    public final int packetsDiscarded;
    public final int packetsReceived;
    public final int playoutDelay;
    public final float secondaryDecodedRate;
    public final int silentConcealedSamples;
    public final int ssrc;
    public final int totalAudioEnergy;
    public final int totalSamples;
    
    /**
     * Stores arguments as given without checks; the -1 sentinels for lostSinceReport, jitterPeaks
     * and fractionLost are kept here and only filtered out in fillProto.
     */
    public Stats$VoiceReceiverStats(int ssrc, int packetsReceived, int concealedSamples, int silentConcealedSamples, int packetsDiscarded, float fractionLost, int jitterBufferMs, int preferredBufferMs, int totalSamples, int totalAudioEnergy, int lostSinceReport, int jitterPeaks, float expandRate, float accelerateRate, float jitterBufferRate, float secondaryDecodedRate, float preemptiveRate, int networkDelayMs, int jitterAvgMs, int minJitter, int maxJitter, int lastJitter, int bufferLevel, int playoutDelay, final Stats$ContributingSourceRange[] ranges) {
        this.ssrc = ssrc;
        this.packetsReceived = packetsReceived;
        this.concealedSamples = concealedSamples;
        this.silentConcealedSamples = silentConcealedSamples;
        this.packetsDiscarded = packetsDiscarded;
        this.fractionLost = fractionLost;
        this.jitterBufferMs = jitterBufferMs;
        this.preferredBufferMs = preferredBufferMs;
        this.totalSamples = totalSamples;
        this.totalAudioEnergy = totalAudioEnergy;
        this.lostSinceReport = lostSinceReport;
        this.jitterPeaks = jitterPeaks;
        this.expandRate = expandRate;
        this.accelerateRate = accelerateRate;
        this.jitterBufferRate = jitterBufferRate;
        this.secondaryDecodedRate = secondaryDecodedRate;
        this.preemptiveRate = preemptiveRate;
        this.networkDelayMs = networkDelayMs;
        this.jitterAvgMs = jitterAvgMs;
        this.minJitter = minJitter;
        this.maxJitter = maxJitter;
        this.lastJitter = lastJitter;
        this.bufferLevel = bufferLevel;
        this.playoutDelay = playoutDelay;
        this.contributingSources = ListUtil.copyOf(ranges);
    }
    
    @Override
    public final void fillProto(MessageBuilder builder) {
        // Voice receiver and voice sender both start from createEntry(2); the direction value set
        // below is what differs between them.
        final MessageBuilder builder2 = Stats.createEntry(2).toBuilder();
        // copyOnWrite before each write follows the generated protobuf builder rule of detaching
        // the instance before it changes; every write in this method keeps that pairing.
        builder2.copyOnWrite();
        final StatsEntry entry = (StatsEntry)builder2.instance;
        final StatsEntry defaultInstance = StatsEntry.DEFAULT_INSTANCE;
        // 1 marks a receiving stream
        entry.direction = 1;
        // Each OR on a bitField sets the presence bit of the field assigned beside it, so that
        // value is treated as set even when it is zero.
        entry.bitField0 |= 0x400;
        final int ssrc = this.ssrc;
        builder2.copyOnWrite();
        final StatsEntry instance = (StatsEntry)builder2.instance;
        instance.bitField0 |= 0x2000;
        instance.ssrc = ssrc;
        final int packetsReceived = this.packetsReceived;
        builder2.copyOnWrite();
        final StatsEntry instance2 = (StatsEntry)builder2.instance;
        instance2.bitField1 |= 0x80;
        instance2.packetsReceived = packetsReceived;
        final int concealedSamples = this.concealedSamples;
        builder2.copyOnWrite();
        final StatsEntry instance3 = (StatsEntry)builder2.instance;
        instance3.bitField0 |= 0x100;
        instance3.concealedSamples = concealedSamples;
        final int silentConcealedSamples = this.silentConcealedSamples;
        builder2.copyOnWrite();
        final StatsEntry instance4 = (StatsEntry)builder2.instance;
        instance4.bitField0 |= 0x200;
        instance4.silentConcealedSamples = silentConcealedSamples;
        final int packetsDiscarded = this.packetsDiscarded;
        builder2.copyOnWrite();
        final StatsEntry instance5 = (StatsEntry)builder2.instance;
        instance5.bitField0 |= 0x4;
        // packetsDiscarded is stored in the entry's lossCount slot under bit 0x4 of bitField0.
        instance5.lossCount = packetsDiscarded;
        final int jitterBufferMs = this.jitterBufferMs;
        builder2.copyOnWrite();
        final StatsEntry instance6 = (StatsEntry)builder2.instance;
        instance6.bitField0 |= 0x8;
        instance6.jitterBufferMs = jitterBufferMs;
        final int preferredBufferMs = this.preferredBufferMs;
        builder2.copyOnWrite();
        final StatsEntry instance7 = (StatsEntry)builder2.instance;
        instance7.bitField0 |= 0x10;
        instance7.preferredBufferMs = preferredBufferMs;
        final int totalSamples = this.totalSamples;
        builder2.copyOnWrite();
        final StatsEntry instance8 = (StatsEntry)builder2.instance;
        // Bits 0x40000000 and 0x80000000 are the top two bits of bitField0; 0x80000000 is a
        // negative int literal, but the OR still sets only that one bit.
        instance8.bitField0 |= 0x40000000;
        instance8.totalSamples = totalSamples;
        final int totalAudioEnergy = this.totalAudioEnergy;
        builder2.copyOnWrite();
        final StatsEntry instance9 = (StatsEntry)builder2.instance;
        instance9.bitField0 |= 0x80000000;
        instance9.totalAudioEnergy = totalAudioEnergy;
        final float expandRate = this.expandRate;
        builder2.copyOnWrite();
        final StatsEntry instance10 = (StatsEntry)builder2.instance;
        // The five float rates go into bits 0x80 through 0x800 of bitField2 and are written
        // unconditionally, unlike fractionLost, which has a -1 check.
        instance10.bitField2 |= 0x80;
        instance10.expandRate = expandRate;
        final float accelerateRate = this.accelerateRate;
        builder2.copyOnWrite();
        final StatsEntry instance11 = (StatsEntry)builder2.instance;
        instance11.bitField2 |= 0x100;
        instance11.accelerateRate = accelerateRate;
        final float preemptiveRate = this.preemptiveRate;
        builder2.copyOnWrite();
        final StatsEntry instance12 = (StatsEntry)builder2.instance;
        instance12.bitField2 |= 0x200;
        instance12.preemptiveRate = preemptiveRate;
        final float secondaryDecodedRate = this.secondaryDecodedRate;
        builder2.copyOnWrite();
        final StatsEntry instance13 = (StatsEntry)builder2.instance;
        instance13.bitField2 |= 0x400;
        instance13.secondaryDecodedRate = secondaryDecodedRate;
        final float jitterBufferRate = this.jitterBufferRate;
        builder2.copyOnWrite();
        final StatsEntry instance14 = (StatsEntry)builder2.instance;
        instance14.bitField2 |= 0x800;
        instance14.jitterBufferRate = jitterBufferRate;
        final int networkDelayMs = this.networkDelayMs;
        builder2.copyOnWrite();
        final StatsEntry instance15 = (StatsEntry)builder2.instance;
        // The eight figures from networkDelayMs to playoutDelay occupy consecutive bits 0x800000
        // to 0x20000000 of bitField2 and are always written, with no sentinel check.
        instance15.bitField2 |= 0x800000;
        instance15.networkDelayMs = networkDelayMs;
        final int jitterAvgMs = this.jitterAvgMs;
        builder2.copyOnWrite();
        final StatsEntry instance16 = (StatsEntry)builder2.instance;
        instance16.bitField2 |= 0x1000000;
        instance16.jitterAvgMs = jitterAvgMs;
        final int minJitter = this.minJitter;
        builder2.copyOnWrite();
        final StatsEntry instance17 = (StatsEntry)builder2.instance;
        instance17.bitField2 |= 0x2000000;
        instance17.minJitter = minJitter;
        final int maxJitter = this.maxJitter;
        builder2.copyOnWrite();
        final StatsEntry instance18 = (StatsEntry)builder2.instance;
        instance18.bitField2 |= 0x4000000;
        instance18.maxJitter = maxJitter;
        final int lastJitter = this.lastJitter;
        builder2.copyOnWrite();
        final StatsEntry instance19 = (StatsEntry)builder2.instance;
        instance19.bitField2 |= 0x8000000;
        instance19.lastJitter = lastJitter;
        final int bufferLevel = this.bufferLevel;
        builder2.copyOnWrite();
        final StatsEntry instance20 = (StatsEntry)builder2.instance;
        instance20.bitField2 |= 0x10000000;
        instance20.bufferLevel = bufferLevel;
        final int playoutDelay = this.playoutDelay;
        builder2.copyOnWrite();
        final StatsEntry instance21 = (StatsEntry)builder2.instance;
        instance21.bitField2 |= 0x20000000;
        instance21.playoutDelay = playoutDelay;
        // -1 means the value is not available
        final int lostSinceReport = this.lostSinceReport;
        // A -1 leaves both the field and its presence bit untouched, so the entry reports it as
        // absent; 0 is written normally.
        if (lostSinceReport != -1) {
            builder2.copyOnWrite();
            final StatsEntry entry2 = (StatsEntry)builder2.instance;
            entry2.bitField1 |= 0x1;
            entry2.lostSinceReport = lostSinceReport;
        }
        final int jitterPeaks = this.jitterPeaks;
        // jitterPeaks follows the same rule, with bit 0x8000 of bitField0.
        if (jitterPeaks != -1) {
            builder2.copyOnWrite();
            final StatsEntry entry3 = (StatsEntry)builder2.instance;
            entry3.bitField0 |= 0x8000;
            entry3.jitterPeaks = jitterPeaks;
        }
        final float fractionLost = this.fractionLost;
        // Compared exactly as a float, so only -1.0f is skipped; -0.5f would be written as -50.
        if (fractionLost != -1.0f) {
            builder2.copyOnWrite();
            final StatsEntry entry4 = (StatsEntry)builder2.instance;
            entry4.bitField0 |= 0x2;
            // Truncated to a whole percent: a fractionLost of 0.031f gives 3.099... and is stored
            // as 3.
            entry4.fractionLostPercent = (int)(fractionLost * 100.0f);
        }
        builder2.copyOnWrite();
        ((StatsEntry)builder2.instance).contributingSources = StatsEntry.emptyProtobufList();
        // size is read once before the loop; the list is not changed inside it, so every index
        // stays valid.
        for (int size = this.contributingSources.size(), i = 0; i < size; ++i) {
            final Stats$ContributingSourceRange range = contributingSources.get(i);
            final MessageBuilder builder3 = ContributingSourceEntry.newBuilder();
            // start and end are longs while source is an int, each paired with its own presence
            // bit 0x1, 0x2 or 0x4 in the source entry.
            final long start = range.start;
            builder3.copyOnWrite();
            final ContributingSourceEntry sourceEntry = (ContributingSourceEntry)builder3.instance;
            sourceEntry.bitField0 |= 0x1;
            sourceEntry.start = start;
            final long end = range.end;
            builder3.copyOnWrite();
            final ContributingSourceEntry sourceEntry2 = (ContributingSourceEntry)builder3.instance;
            sourceEntry2.bitField0 |= 0x2;
            sourceEntry2.end = end;
            final int source = range.source;
            builder3.copyOnWrite();
            final ContributingSourceEntry sourceEntry3 = (ContributingSourceEntry)builder3.instance;
            sourceEntry3.bitField0 |= 0x4;
            sourceEntry3.source = source;
            // Each pass makes its own builder and adds the built message, so the entries share no
            // builder state.
            final ContributingSourceEntry sourceEntry4 = (ContributingSourceEntry)builder3.build();
            builder2.copyOnWrite();
            final StatsEntry entry5 = (StatsEntry)builder2.instance;
            if (sourceEntry4 == null) {
                throw null;
            }
            ProtoList<ContributingSourceEntry> sources;
            // The list set by emptyProtobufList may be immutable, so it is swapped for a mutable
            // copy before add; once swapped it is reused while it stays mutable.
            if (!(sources = entry5.contributingSources).isMutable()) {
                entry5.contributingSources = BaseMessage.mutableCopy(sources);
            }
            entry5.contributingSources.add(sourceEntry4);
        }
        // Adds the builder itself to the caller's builder; the entry is not built here.
        builder.add(builder2);
    }
    
    @Override
    public final void dump(final PrintWriter printWriter, final DumpContext dumpContext) {
        final int ssrc = this.ssrc;
        // ssrc is widened to its unsigned value, so -2 prints as 4294967294.
        final long n = ssrc & 0xFFFFFFFFL;
        final int packetsReceived = this.packetsReceived;
        final int silentConcealedSamples = this.silentConcealedSamples;
        final int concealedSamples = this.concealedSamples;
        final int packetsDiscarded = this.packetsDiscarded;
        final float fractionLost = this.fractionLost;
        final int jitterBufferMs = this.jitterBufferMs;
        final int preferredBufferMs = this.preferredBufferMs;
        final int totalSamples = this.totalSamples;
        final int totalAudioEnergy = this.totalAudioEnergy;
        final int lostSinceReport = this.lostSinceReport;
        final int jitterPeaks = this.jitterPeaks;
        final float expandRate = this.expandRate;
        // The line covers ssrc through expandRate only; the later rates, jitter figures and
        // contributing sources are left out, and -1 sentinels print as -1. The capacity 208 is
        // only a starting size, and longer text makes the StringBuilder grow.
        printWriter.println(new StringBuilder(208).append(" -- VoiceReceiver -- ").append(n).append(", ").append(packetsReceived).append(", ").append(silentConcealedSamples).append(" (").append(concealedSamples).append("), ").append(packetsDiscarded).append(" (").append(fractionLost).append("), ").append(jitterBufferMs).append(", ").append(preferredBufferMs).append(", ").append(totalSamples).append(" (").append(totalAudioEnergy).append("), ").append(lostSinceReport).append(", ").append(jitterPeaks).append(", ").append(expandRate).toString());
    }
}
