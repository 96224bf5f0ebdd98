/*
 * A stats record for one connection, whose fields print writes in the same order as printLegend's
 * header.
 */
package com.google.android.videochat;

import com.google.buzz.proto.DataPointBuilder;

import java.io.PrintWriter;

/**
 * State of one transport connection of the call. Only the dump shows it.
 */
public final class Stats$ConnectionInfoStats extends Stats {
    public final boolean best;
    public final int rtt;
    public final long bytesSent;
    public final long bytesReceived;

    public Stats$ConnectionInfoStats(boolean best, int rtt, long bytesSent, long bytesReceived) {
        this.best = best;
        this.rtt = rtt;
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
    }

    static void printLegend(PrintWriter pw) {
        pw.println("  Connection -- best, rtt, bytesSent, bytesReceived");
    }

    /**
     * Left empty, so connection state adds nothing to the data point builder.
     */
    @Override
    void addTo(DataPointBuilder dataPointBuilder) {
    }

    /**
     * The aggregate totals go unused here; with best=true, rtt=40, 1200 bytes sent and 900
     * received, the line reads " -- Connection -- true, 40, 1200, 900".
     */
    @Override
    void print(PrintWriter pw, Stats$AggregatePrintStats printStats) {
        pw.println(" -- Connection -- " + best + ", " + rtt + ", " + bytesSent + ", "
                + bytesReceived);
    }
}
