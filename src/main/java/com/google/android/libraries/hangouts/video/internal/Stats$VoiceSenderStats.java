/*
 * Holds one set of audio sending figures and exports them two ways. fillProto builds a StatsEntry
 * from Stats.createEntry(2) with direction 0, writes each figure into a StatsEntry slot with its
 * presence bit, and skips six figures that carry a not-available sentinel. dump prints all
 * seventeen figures on one line. All fields are final and set once, so both methods only read
 * state.
 */
package com.google.android.libraries.hangouts.video.internal;

import java.io.PrintWriter;

import unnamed.DumpContext;
import unnamed.MessageBuilder;
import unnamed.StatsEntry;

public final class Stats$VoiceSenderStats extends Stats {
    public final float averageAudioLevel;
    public final int bytesSent;
    public final int rttMs;
    public final int audioLevel;
    public final int echoDelayMs;
    public final int echoDelayVar;
    public final int echoReturnLoss;
    public final float fractionLost;
    public final String codecName;
    public final int inputLevel;
    public final int jitterMs;
    public final int nackCount;
    public final float peakAudioLevel;
    public final int roundTripTimeMs;
    public final int packetsSent;
    public final int noiseLevel;
    public final int ssrc;
    
    /**
     * Arguments are stored as given; the -1 and -100 sentinels are kept as ordinary values and
     * only filtered in fillProto. rttMs and roundTripTimeMs are separate fields that fillProto
     * writes to different entry slots.
     */
    public Stats$VoiceSenderStats(int ssrc, String codecName, int nackCount, int packetsSent, int bytesSent, float fractionLost, int roundTripTimeMs, int audioLevel, int jitterMs, int inputLevel, int echoReturnLoss, int echoDelayMs, int echoDelayVar, int rttMs, int noiseLevel, float averageAudioLevel, float peakAudioLevel) {
        this.ssrc = ssrc;
        this.codecName = codecName;
        this.nackCount = nackCount;
        this.packetsSent = packetsSent;
        this.bytesSent = bytesSent;
        this.fractionLost = fractionLost;
        this.roundTripTimeMs = roundTripTimeMs;
        this.audioLevel = audioLevel;
        this.jitterMs = jitterMs;
        this.inputLevel = inputLevel;
        this.echoReturnLoss = echoReturnLoss;
        this.echoDelayMs = echoDelayMs;
        this.echoDelayVar = echoDelayVar;
        this.rttMs = rttMs;
        this.noiseLevel = noiseLevel;
        this.averageAudioLevel = averageAudioLevel;
        this.peakAudioLevel = peakAudioLevel;
    }
    
    @Override
    public final void fillProto(MessageBuilder builder) {
        // Shares createEntry(2) with the voice receiver; the direction value 0 set next is what
        // differs.
        final MessageBuilder builder2 = Stats.createEntry(2).toBuilder();
        // copyOnWrite before every write follows the generated protobuf builder rule of detaching
        // the instance before it changes.
        builder2.copyOnWrite();
        final StatsEntry entry = (StatsEntry)builder2.instance;
        final StatsEntry defaultInstance = StatsEntry.DEFAULT_INSTANCE;
        // 0 marks a sending stream
        entry.direction = 0;
        // Each bitField OR marks the field written beside it as set, so a value of 0 is still
        // reported as present.
        entry.bitField0 |= 0x400;
        final int ssrc = this.ssrc;
        builder2.copyOnWrite();
        final StatsEntry instance = (StatsEntry)builder2.instance;
        instance.bitField0 |= 0x2000;
        instance.ssrc = ssrc;
        final String codecName = this.codecName;
        builder2.copyOnWrite();
        final StatsEntry instance2 = (StatsEntry)builder2.instance;
        // A null codec name makes throw null raise NullPointerException, so no entry reaches
        // builder.
        if (codecName == null) {
            throw null;
        }
        instance2.bitField1 |= 0x200;
        instance2.codecName = codecName;
        final int nackCount = this.nackCount;
        builder2.copyOnWrite();
        final StatsEntry instance3 = (StatsEntry)builder2.instance;
        instance3.bitField0 |= 0x40;
        instance3.packetsLost = nackCount;
        final int packetsSent = this.packetsSent;
        builder2.copyOnWrite();
        final StatsEntry instance4 = (StatsEntry)builder2.instance;
        instance4.bitField0 |= 0x80;
        instance4.packetsSent = packetsSent;
        final int bytesSent = this.bytesSent;
        builder2.copyOnWrite();
        final StatsEntry instance5 = (StatsEntry)builder2.instance;
        instance5.bitField0 |= 0x4;
        instance5.lossCount = bytesSent;
        final int roundTripTimeMs = this.roundTripTimeMs;
        builder2.copyOnWrite();
        final StatsEntry instance6 = (StatsEntry)builder2.instance;
        instance6.bitField1 |= 0x8;
        instance6.delayMs = roundTripTimeMs;
        final int audioLevel = this.audioLevel;
        builder2.copyOnWrite();
        final StatsEntry instance7 = (StatsEntry)builder2.instance;
        instance7.bitField0 |= 0x8;
        instance7.jitterBufferMs = audioLevel;
        final int jitterMs = this.jitterMs;
        builder2.copyOnWrite();
        final StatsEntry instance8 = (StatsEntry)builder2.instance;
        instance8.bitField0 |= 0x20;
        instance8.frameRate = jitterMs;
        final int inputLevel = this.inputLevel;
        builder2.copyOnWrite();
        final StatsEntry instance9 = (StatsEntry)builder2.instance;
        instance9.bitField0 |= 0x10;
        instance9.preferredBufferMs = inputLevel;
        final float averageAudioLevel = this.averageAudioLevel;
        builder2.copyOnWrite();
        final StatsEntry instance10 = (StatsEntry)builder2.instance;
        // The two float audio levels use bits 0x20000 and 0x40000 of bitField1 and are always
        // written.
        instance10.bitField1 |= 0x20000;
        instance10.averageAudioLevel = averageAudioLevel;
        final float peakAudioLevel = this.peakAudioLevel;
        builder2.copyOnWrite();
        final StatsEntry instance11 = (StatsEntry)builder2.instance;
        instance11.bitField1 |= 0x40000;
        instance11.peakAudioLevel = peakAudioLevel;
        // -1 and -100 mean the value is not available
        final int echoReturnLoss = this.echoReturnLoss;
        // A skipped figure leaves its presence bit clear, so the entry shows it as absent rather
        // than as -1.
        if (echoReturnLoss != -1) {
            builder2.copyOnWrite();
            final StatsEntry entry2 = (StatsEntry)builder2.instance;
            entry2.bitField0 |= 0x8000;
            entry2.jitterPeaks = echoReturnLoss;
        }
        // echoDelayMs and echoDelayVar are each checked on their own, so one can be present
        // without the other.
        final int echoDelayMs = this.echoDelayMs;
        if (echoDelayMs != -1) {
            builder2.copyOnWrite();
            final StatsEntry entry3 = (StatsEntry)builder2.instance;
            entry3.bitField1 |= 0x1000;
            entry3.echoDelayMs = echoDelayMs;
        }
        final int echoDelayVar = this.echoDelayVar;
        if (echoDelayVar != -1) {
            builder2.copyOnWrite();
            final StatsEntry entry4 = (StatsEntry)builder2.instance;
            entry4.bitField1 |= 0x2000;
            entry4.echoDelayVar = echoDelayVar;
        }
        final float fractionLost = this.fractionLost;
        if (fractionLost != -1.0f) {
            builder2.copyOnWrite();
            final StatsEntry entry5 = (StatsEntry)builder2.instance;
            entry5.bitField0 |= 0x2;
            // Truncated to a whole percent: 0.5f gives 50, and 0.999f gives 99.9, stored as 99.
            entry5.fractionLostPercent = (int)(fractionLost * 100.0f);
        }
        final int rttMs = this.rttMs;
        // Uses -100 rather than -1, so an rttMs of -1 is written as -1, while -100 leaves bit
        // 0x4000 clear.
        if (rttMs != -100) {
            builder2.copyOnWrite();
            final StatsEntry entry6 = (StatsEntry)builder2.instance;
            entry6.bitField1 |= 0x4000;
            entry6.rttMs = rttMs;
        }
        final int noiseLevel = this.noiseLevel;
        // noiseLevel shares the -100 sentinel with rttMs; any other value, including 0, is written
        // under bit 0x8000 of bitField1.
        if (noiseLevel != -100) {
            builder2.copyOnWrite();
            final StatsEntry entry7 = (StatsEntry)builder2.instance;
            entry7.bitField1 |= 0x8000;
            entry7.noiseLevel = noiseLevel;
        }
        // The builder itself is handed to the caller; nothing is built here.
        builder.add(builder2);
    }
    
    @Override
    public final void dump(final PrintWriter printWriter, final DumpContext dumpContext) {
        final int ssrc = this.ssrc;
        // Widened to unsigned, so a negative ssrc prints as its 32-bit unsigned value, for example
        // -1 as 4294967295.
        final long n = ssrc & 0xFFFFFFFFL;
        final String codecName = this.codecName;
        final int packetsSent = this.packetsSent;
        final int nackCount = this.nackCount;
        final int bytesSent = this.bytesSent;
        final float fractionLost = this.fractionLost;
        final int roundTripTimeMs = this.roundTripTimeMs;
        final int audioLevel = this.audioLevel;
        final int jitterMs = this.jitterMs;
        final int inputLevel = this.inputLevel;
        final int echoReturnLoss = this.echoReturnLoss;
        final int echoDelayMs = this.echoDelayMs;
        final int echoDelayVar = this.echoDelayVar;
        final int rttMs = this.rttMs;
        final int noiseLevel = this.noiseLevel;
        final float averageAudioLevel = this.averageAudioLevel;
        final float peakAudioLevel = this.peakAudioLevel;
        final int length = String.valueOf(codecName).length();
        // The capacity is only a starting size, and the StringBuilder grows beyond it. Sentinel
        // values print as they are, so an unavailable rttMs shows as -100.
        printWriter.println(new StringBuilder(length + 251).append(" -- VoiceSender -- ").append(n).append(", ").append(codecName).append(", ").append(packetsSent).append(" (").append(nackCount).append("), ").append(bytesSent).append(" (").append(fractionLost).append("), ").append(roundTripTimeMs).append(", ").append(audioLevel).append(", ").append(jitterMs).append(", ").append(inputLevel).append(", ").append(echoReturnLoss).append(", ").append(echoDelayMs).append(" (").append(echoDelayVar).append("), ").append(rttMs).append(" (").append(noiseLevel).append("),").append(averageAudioLevel).append(", ").append(peakAudioLevel).toString());
    }
}
