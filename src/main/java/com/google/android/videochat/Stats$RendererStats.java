package com.google.android.videochat;

import com.google.buzz.proto.DataPointBuilder;

import java.io.PrintWriter;

/**
 * Frames a renderer was given and drew. The perf log has no per-renderer field, so only the dump
 * shows it.
 */
public final class Stats$RendererStats extends Stats {
    public final int rendererId;
    public final int framesReceived;
    public final int framesRendered;

    public Stats$RendererStats(int rendererId, int framesReceived, int framesRendered) {
        this.rendererId = rendererId;
        this.framesReceived = framesReceived;
        this.framesRendered = framesRendered;
    }

    static void printLegend(PrintWriter pw) {
        pw.println("  Renderer -- id, framesReceived, framesRendered");
    }

    @Override
    void addTo(DataPointBuilder dataPointBuilder) {
    }

    @Override
    void print(PrintWriter pw, Stats$AggregatePrintStats printStats) {
        printStats.framesRendered += framesRendered;
        pw.println(" -- Renderer -- " + rendererId + ", " + framesReceived + ", " + framesRendered);
    }
}
