/*
 * Holds the sent video stream's counters, fixed at construction, and puts them to the two uses
 * every Stats kind has. addTo turns them into a video sender media entry, including rtt, on a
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
 * Numbers for the local video stream that is sent.
 */
public final class Stats$VideoSenderStats extends Stats {
    public final int ssrc;
    public final int bytesSent;
    public final int packetsSent;
    public final int fractionLost;
    public final int rtt;
    public final int width;
    public final int height;
    public final int frameRate;

    public Stats$VideoSenderStats(int ssrc, int bytesSent, int packetsSent, int fractionLost,
            int rtt, int width, int height, int frameRate) {
        this.ssrc = ssrc;
        this.bytesSent = bytesSent;
        this.packetsSent = packetsSent;
        this.fractionLost = fractionLost;
        this.rtt = rtt;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    static void printLegend(PrintWriter pw) {
        pw.println("  VideoSender -- ssrc, bytesSent, packetsSent, fractionLost, rtt, size, fps");
    }

    @Override
    void addTo(DataPointBuilder dataPointBuilder) {
        // newMedia already sets type, direction and ssrc, so only the counters are set below.
        Callstats$CallPerfLogEntry$DataPoint$Media$Builder media = newMedia(
                Callstats$CallPerfLogEntry$DataPoint$Media$TYPE.TYPE_VIDEO,
                Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION.TYPE_SENDER, ssrc);
        media.setBytesSent(bytesSent);
        media.setPacketsSent(packetsSent);
        media.setFractionLost(fractionLost);
        media.setRtt(rtt);
        media.setWidth(width);
        media.setHeight(height);
        media.setFps(frameRate);
        dataPointBuilder.addMedia(media.build());
    }

    @Override
    void print(PrintWriter pw, Stats$AggregatePrintStats printStats) {
        // Summed over every VideoSender line, so the dump can give total video bytes sent.
        printStats.videoBytesSent += bytesSent;
        // Size prints as "WxH", for example 1280x720, filling the legend's single size column
        // after rtt.
        pw.println(" -- VideoSender -- " + ssrc + ", " + bytesSent + ", " + packetsSent + ", "
                + fractionLost + ", " + rtt + ", " + width + "x" + height + ", " + frameRate);
    }
}
