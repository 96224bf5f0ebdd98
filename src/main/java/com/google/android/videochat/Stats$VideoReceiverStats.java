/*
 * Holds one received video stream's counters, fixed at construction, and puts them to the two uses
 * every Stats kind has. addTo turns them into a video receiver media entry on a perf-log data
 * point. print writes them as one dump line and adds the bytes to the dump's running total.
 * printLegend prints the column header, whose order must match print's.
 */
package com.google.android.videochat;

import com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$Builder;
import com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION;
import com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$TYPE;
import com.google.buzz.proto.DataPointBuilder;

import java.io.PrintWriter;

/**
 * Numbers for one remote video stream that is received.
 */
public final class Stats$VideoReceiverStats extends Stats {
    public final int ssrc;
    public final int bytesReceived;
    public final int packetsReceived;
    public final int fractionLost;
    public final int width;
    public final int height;
    public final int frameRate;

    public Stats$VideoReceiverStats(int ssrc, int bytesReceived, int packetsReceived,
            int fractionLost, int width, int height, int frameRate) {
        this.ssrc = ssrc;
        this.bytesReceived = bytesReceived;
        this.packetsReceived = packetsReceived;
        this.fractionLost = fractionLost;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    static void printLegend(PrintWriter pw) {
        pw.println("  VideoReceiver -- ssrc, bytesReceived, packetsReceived, fractionLost, size, fps");
    }

    @Override
    void addTo(DataPointBuilder dataPointBuilder) {
        // newMedia already sets type, direction and ssrc, so only the counters are set below.
        Callstats$CallPerfLogEntry$DataPoint$Media$Builder media = newMedia(
                Callstats$CallPerfLogEntry$DataPoint$Media$TYPE.TYPE_VIDEO,
                Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION.TYPE_RECEIVER, ssrc);
        media.setBytesReceived(bytesReceived);
        media.setPacketsReceived(packetsReceived);
        media.setFractionLost(fractionLost);
        media.setWidth(width);
        media.setHeight(height);
        media.setFps(frameRate);
        dataPointBuilder.addMedia(media.build());
    }

    @Override
    void print(PrintWriter pw, Stats$AggregatePrintStats printStats) {
        // Summed over every VideoReceiver line, so the dump can give total video bytes received.
        printStats.videoBytesReceived += bytesReceived;
        // Width and height share one column as "WxH", for example 640x360, matching the legend's
        // single size field.
        pw.println(" -- VideoReceiver -- " + ssrc + ", " + bytesReceived + ", " + packetsReceived
                + ", " + fractionLost + ", " + width + "x" + height + ", " + frameRate);
    }
}
