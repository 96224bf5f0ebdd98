/*
 * Holds one received audio stream's counters, fixed at construction, and puts them to the two uses
 * every Stats kind has. addTo turns them into an audio receiver media entry with jitter on a
 * perf-log data point. print writes them as one dump line and adds the bytes to the dump's running
 * total. printLegend prints the column header, whose order must match print's.
 */
package com.google.android.videochat;

import com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$Builder;
import com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION;
import com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$TYPE;
import com.google.buzz.proto.DataPointBuilder;

import java.io.PrintWriter;

/**
 * Numbers for one remote audio stream that is received.
 */
public final class Stats$VoiceReceiverStats extends Stats {
    public final int ssrc;
    public final int bytesReceived;
    public final int packetsReceived;
    public final int fractionLost;
    public final int jitter;

    public Stats$VoiceReceiverStats(int ssrc, int bytesReceived, int packetsReceived,
            int fractionLost, int jitter) {
        this.ssrc = ssrc;
        this.bytesReceived = bytesReceived;
        this.packetsReceived = packetsReceived;
        this.fractionLost = fractionLost;
        this.jitter = jitter;
    }

    static void printLegend(PrintWriter pw) {
        pw.println("  VoiceReceiver -- ssrc, bytesReceived, packetsReceived, fractionLost, jitter");
    }

    @Override
    void addTo(DataPointBuilder dataPointBuilder) {
        // newMedia already sets type, direction and ssrc; an audio entry gets no size or frame
        // rate.
        Callstats$CallPerfLogEntry$DataPoint$Media$Builder media = newMedia(
                Callstats$CallPerfLogEntry$DataPoint$Media$TYPE.TYPE_AUDIO,
                Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION.TYPE_RECEIVER, ssrc);
        media.setBytesReceived(bytesReceived);
        media.setPacketsReceived(packetsReceived);
        media.setFractionLost(fractionLost);
        media.setJitter(jitter);
        dataPointBuilder.addMedia(media.build());
    }

    @Override
    void print(PrintWriter pw, Stats$AggregatePrintStats printStats) {
        // Summed over every VoiceReceiver line, so the dump can give total voice bytes received.
        printStats.voiceBytesReceived += bytesReceived;
        pw.println(" -- VoiceReceiver -- " + ssrc + ", " + bytesReceived + ", " + packetsReceived
                + ", " + fractionLost + ", " + jitter);
    }
}
