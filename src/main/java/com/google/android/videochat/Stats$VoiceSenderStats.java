/*
 * Holds the sent audio stream's counters, fixed at construction, and puts them to the two uses
 * every Stats kind has. addTo turns them into an audio sender media entry with jitter and rtt on a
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
 * Numbers for the local audio stream that is sent.
 */
public final class Stats$VoiceSenderStats extends Stats {
    public final int ssrc;
    public final int bytesSent;
    public final int packetsSent;
    public final int fractionLost;
    public final int jitter;
    public final int rtt;

    public Stats$VoiceSenderStats(int ssrc, int bytesSent, int packetsSent, int fractionLost,
            int jitter, int rtt) {
        this.ssrc = ssrc;
        this.bytesSent = bytesSent;
        this.packetsSent = packetsSent;
        this.fractionLost = fractionLost;
        this.jitter = jitter;
        this.rtt = rtt;
    }

    static void printLegend(PrintWriter pw) {
        pw.println("  VoiceSender -- ssrc, bytesSent, packetsSent, fractionLost, jitter, rtt");
    }

    @Override
    void addTo(DataPointBuilder dataPointBuilder) {
        // newMedia already sets type, direction and ssrc; an audio entry gets no size or frame
        // rate.
        Callstats$CallPerfLogEntry$DataPoint$Media$Builder media = newMedia(
                Callstats$CallPerfLogEntry$DataPoint$Media$TYPE.TYPE_AUDIO,
                Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION.TYPE_SENDER, ssrc);
        media.setBytesSent(bytesSent);
        media.setPacketsSent(packetsSent);
        media.setFractionLost(fractionLost);
        media.setJitter(jitter);
        media.setRtt(rtt);
        dataPointBuilder.addMedia(media.build());
    }

    @Override
    void print(PrintWriter pw, Stats$AggregatePrintStats printStats) {
        // Summed over every VoiceSender line, so the dump can give total voice bytes sent.
        printStats.voiceBytesSent += bytesSent;
        pw.println(" -- VoiceSender -- " + ssrc + ", " + bytesSent + ", " + packetsSent + ", "
                + fractionLost + ", " + jitter + ", " + rtt);
    }
}
