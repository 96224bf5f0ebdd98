/*
 * Carries one set of video sending figures fixed at construction and exports them two ways.
 * fillProto builds a StatsEntry from Stats.createEntry(3), marks it with direction 0 and copies
 * each figure into its slot while setting the matching presence bit, then appends the builder to
 * the caller's builder. dump prints the same figures as one text line and pushes qp into the dump
 * context. Both methods only read fields, so they can run in any order and more than once;
 * encodeTime and extraInfo are the two fields that can change after construction.
 */
package com.google.android.libraries.hangouts.video.internal;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractMessageBase;
import unnamed.BaseMessage;
import unnamed.DumpContext;
import unnamed.IntArrays;
import unnamed.MessageBuilder;
import unnamed.ProtoIntList;
import unnamed.ProtoList;
import unnamed.SsrcGroupEntry;
import unnamed.StatsEntry;
import unnamed.StatsExtraInfo;

public final class Stats$VideoSenderStats extends Stats {
    public final int bytesSent;
    public final int height;
    public final boolean camera;
    public final int cpuLimited;
    /**
     * Left non-final, unlike most fields, so it can be reassigned after construction; fillProto
     * reads whatever value it holds at call time.
     */
    public int encodeTime;
    public final float fractionLost;
    public final int frameRate;
    public final int jitter;
    public final int keyFrames;
    public final int packetsLost;
    public final int packetsSent;
    public final long receivedTimeMs;
    public final int roundTripTime;
    public final long sentTimeMs;
    public final int sendDelay;
    public final int ssrc;
    public final String codecName;
    public final Stats$VideoSenderStats$SsrcGroup[] ssrcGroups;
    public final int width;
    /**
     * Not set by the constructor, so it is null until assigned; fillProto copies it into the entry
     * only when it is non-null.
     */
    public StatsExtraInfo extraInfo;
    public final int qp;
    
    /**
     * Stores arguments as given with no validation; the ssrcGroups array reference is kept, so
     * later changes to the caller's array show up in fillProto, and a null codecName is accepted
     * here but makes fillProto throw.
     */
    public Stats$VideoSenderStats(int ssrc, Stats$VideoSenderStats$SsrcGroup[] ssrcGroups, String codecName, int packetsLost, int packetsSent, int roundTripTime, float fractionLost, int jitter, int bytesSent, int frameRate, int width, int height, int keyFrames, int qp, int encodeTime, int cpuLimited, int sendDelay, boolean camera, long sentTimeMs, long receivedTimeMs) {
        this.ssrc = ssrc;
        this.ssrcGroups = ssrcGroups;
        this.codecName = codecName;
        this.packetsLost = packetsLost;
        this.packetsSent = packetsSent;
        this.roundTripTime = roundTripTime;
        this.fractionLost = fractionLost;
        this.jitter = jitter;
        this.bytesSent = bytesSent;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.keyFrames = keyFrames;
        this.qp = qp;
        this.encodeTime = encodeTime;
        this.cpuLimited = cpuLimited;
        this.sendDelay = sendDelay;
        this.camera = camera;
        this.sentTimeMs = sentTimeMs;
        this.receivedTimeMs = receivedTimeMs;
    }
    
    @Override
    public final void fillProto(MessageBuilder builder) {
        // Edits go to a builder made from createEntry's message rather than to that message
        // itself.
        final MessageBuilder builder2 = Stats.createEntry(3).toBuilder();
        // copyOnWrite precedes every write in this method, following the generated protobuf
        // builder rule that the builder detaches its instance before it is changed.
        builder2.copyOnWrite();
        final StatsEntry entry = (StatsEntry)builder2.instance;
        final StatsEntry defaultInstance = StatsEntry.DEFAULT_INSTANCE;
        // 0 marks a sending stream
        entry.direction = 0;
        // Each bitField OR sets the presence bit for the field written beside it, so that value
        // counts as set even when it is zero.
        entry.bitField0 |= 0x400;
        final int ssrc = this.ssrc;
        builder2.copyOnWrite();
        final StatsEntry instance = (StatsEntry)builder2.instance;
        instance.bitField0 |= 0x2000;
        instance.ssrc = ssrc;
        final String codecName = this.codecName;
        builder2.copyOnWrite();
        final StatsEntry instance2 = (StatsEntry)builder2.instance;
        // A null codec name makes throw null raise NullPointerException, aborting fillProto before
        // anything is added to builder.
        if (codecName == null) {
            throw null;
        }
        instance2.bitField1 |= 0x200;
        instance2.codecName = codecName;
        final int packetsLost = this.packetsLost;
        builder2.copyOnWrite();
        final StatsEntry instance3 = (StatsEntry)builder2.instance;
        instance3.bitField0 |= 0x40;
        instance3.packetsLost = packetsLost;
        final int packetsSent = this.packetsSent;
        builder2.copyOnWrite();
        final StatsEntry instance4 = (StatsEntry)builder2.instance;
        instance4.bitField0 |= 0x80;
        instance4.packetsSent = packetsSent;
        final int roundTripTime = this.roundTripTime;
        builder2.copyOnWrite();
        final StatsEntry instance5 = (StatsEntry)builder2.instance;
        instance5.bitField1 |= 0x4000;
        instance5.rttMs = roundTripTime;
        final int jitter = this.jitter;
        builder2.copyOnWrite();
        final StatsEntry instance6 = (StatsEntry)builder2.instance;
        instance6.bitField0 |= 0x80000;
        instance6.jitter = jitter;
        final int bytesSent = this.bytesSent;
        builder2.copyOnWrite();
        final StatsEntry instance7 = (StatsEntry)builder2.instance;
        instance7.bitField0 |= 0x200000;
        instance7.bytesSent = bytesSent;
        final int frameRate = this.frameRate;
        builder2.copyOnWrite();
        final StatsEntry instance8 = (StatsEntry)builder2.instance;
        instance8.bitField0 |= 0x20;
        instance8.frameRate = frameRate;
        final int width = this.width;
        builder2.copyOnWrite();
        final StatsEntry instance9 = (StatsEntry)builder2.instance;
        instance9.bitField1 |= 0x200000;
        instance9.width = width;
        final int height = this.height;
        builder2.copyOnWrite();
        final StatsEntry instance10 = (StatsEntry)builder2.instance;
        instance10.bitField1 |= 0x400000;
        instance10.height = height;
        final int keyFrames = this.keyFrames;
        builder2.copyOnWrite();
        final StatsEntry instance11 = (StatsEntry)builder2.instance;
        instance11.bitField0 |= 0x400000;
        instance11.keyFrames = keyFrames;
        final int qp = this.qp;
        builder2.copyOnWrite();
        final StatsEntry instance12 = (StatsEntry)builder2.instance;
        instance12.bitField0 |= 0x800000;
        instance12.qp = qp;
        final int encodeTime = this.encodeTime;
        builder2.copyOnWrite();
        final StatsEntry instance13 = (StatsEntry)builder2.instance;
        instance13.bitField2 |= 0x8;
        instance13.encodeTime = encodeTime;
        final int cpuLimited = this.cpuLimited;
        builder2.copyOnWrite();
        final StatsEntry instance14 = (StatsEntry)builder2.instance;
        instance14.bitField2 |= 0x10;
        instance14.cpuLimited = cpuLimited;
        final int sendDelay = this.sendDelay;
        builder2.copyOnWrite();
        final StatsEntry instance15 = (StatsEntry)builder2.instance;
        instance15.bitField1 |= 0x8;
        instance15.delayMs = sendDelay;
        final boolean camera = this.camera;
        builder2.copyOnWrite();
        final StatsEntry instance16 = (StatsEntry)builder2.instance;
        instance16.bitField2 |= 0x1;
        instance16.camera = camera;
        final float fractionLost = this.fractionLost;
        // -1 means the value is not available
        if (fractionLost != -1.0f) {
            builder2.copyOnWrite();
            final StatsEntry entry2 = (StatsEntry)builder2.instance;
            entry2.bitField0 |= 0x2;
            // Converted to a whole percent by truncation: 0.257f times 100 gives 25.699... and is
            // stored as 25.
            entry2.fractionLostPercent = (int)(fractionLost * 100.0f);
        }
        final Stats$VideoSenderStats$SsrcGroup[] ssrcGroups = this.ssrcGroups;
        // A null array leaves ssrcGroups unset; an empty array still clears the list and adds
        // nothing.
        if (ssrcGroups != null) {
            final ArrayList list = new ArrayList<SsrcGroupEntry>(ssrcGroups.length);
            // Each group becomes one SsrcGroupEntry holding its name and all of its ssrc ints; a
            // group with a null name throws NullPointerException.
            for (final Stats$VideoSenderStats$SsrcGroup group : this.ssrcGroups) {
                final MessageBuilder builder3 = SsrcGroupEntry.newBuilder();
                final String name = group.name;
                builder3.copyOnWrite();
                final SsrcGroupEntry groupEntry = (SsrcGroupEntry)builder3.instance;
                if (name == null) {
                    throw null;
                }
                groupEntry.bitField0 |= 0x1;
                groupEntry.name = name;
                final List ssrcList = IntArrays.asList(group.ssrcs);
                builder3.copyOnWrite();
                final SsrcGroupEntry groupEntry2 = (SsrcGroupEntry)builder3.instance;
                ProtoIntList ssrcs;
                // The repeated int list may be immutable, so it is swapped for a mutable copy
                // before addAll.
                if (!(ssrcs = groupEntry2.ssrcs).isMutable()) {
                    groupEntry2.ssrcs = BaseMessage.mutableCopy(ssrcs);
                }
                AbstractMessageBase.addAll((Iterable)ssrcList, groupEntry2.ssrcs);
                list.add((SsrcGroupEntry)builder3.build());
            }
            builder2.copyOnWrite();
            ((StatsEntry)builder2.instance).ssrcGroups = StatsEntry.emptyProtobufList();
            builder2.copyOnWrite();
            final StatsEntry entry3 = (StatsEntry)builder2.instance;
            ProtoList<SsrcGroupEntry> groups;
            if (!(groups = entry3.ssrcGroups).isMutable()) {
                entry3.ssrcGroups = BaseMessage.mutableCopy(groups);
            }
            AbstractMessageBase.addAll((Iterable)list, entry3.ssrcGroups);
        }
        final StatsExtraInfo extraInfo = this.extraInfo;
        if (extraInfo != null) {
            builder2.copyOnWrite();
            final StatsEntry instance17 = (StatsEntry)builder2.instance;
            if (extraInfo == null) {
                throw null;
            }
            instance17.extraInfo = extraInfo;
            instance17.bitField3 |= 0x10;
        }
        // The caller's builder receives this builder itself, not a built message.
        builder.add(builder2);
    }
    
    @Override
    public final void dump(final PrintWriter printWriter, final DumpContext dumpContext) {
        final List values = dumpContext.values;
        // qp is recorded as a Float in the context's values list, which the caller can read after
        // dump returns.
        values.add(Float.valueOf(this.qp));
        // Masking widens ssrc to its unsigned value, so an ssrc of -1 prints as 4294967295.
        final long n = this.ssrc & 0xFFFFFFFFL;
        String s;
        // A true camera flag labels the line (camera), false (screencast); the label is joined to
        // the codec name with no separator.
        if (!this.camera) {
            s = "(screencast)";
        }
        else {
            s = "(camera)";
        }
        final String codecName = this.codecName;
        final int packetsSent = this.packetsSent;
        final int packetsLost = this.packetsLost;
        final int roundTripTime = this.roundTripTime;
        final float fractionLost = this.fractionLost;
        final int jitter = this.jitter;
        final int bytesSent = this.bytesSent;
        final int frameRate = this.frameRate;
        final int width = this.width;
        final int height = this.height;
        final int keyFrames = this.keyFrames;
        final int qp = this.qp;
        final int sendDelay = this.sendDelay;
        final int length = s.length();
        final int length2 = String.valueOf(codecName).length();
        // The capacity sum is only a starting size for the StringBuilder, which grows if the text
        // is longer; fractionLost prints raw here, including -1.0 when unavailable.
        printWriter.println(new StringBuilder(length + 203 + length2).append(" -- VideoSender -- ").append(n).append(", ").append(s).append(codecName).append(", ").append(packetsSent).append(" (").append(packetsLost).append("), ").append(roundTripTime).append(" (").append(fractionLost).append("), ").append(jitter).append(" (").append(bytesSent).append("), ").append(frameRate).append(", ").append(width).append("x").append(height).append(", ").append(keyFrames).append(", ").append(qp).append(", ").append(sendDelay).toString());
    }
}
