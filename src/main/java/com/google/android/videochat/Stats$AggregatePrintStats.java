/*
 * Collects byte and frame counts in five plain fields and writes them as one "Totals:" line on the
 * given writer.
 */
package com.google.android.videochat;

import java.io.PrintWriter;

/**
 * Totals summed while the stats history is printed, written after it.
 */
final class Stats$AggregatePrintStats {
    /**
     * Every field starts at zero, and nothing here resets them.
     */
    long voiceBytesSent;
    long voiceBytesReceived;
    long videoBytesSent;
    long videoBytesReceived;
    long framesRendered;

    void print(PrintWriter pw) {
        pw.println("Totals: voice sent " + voiceBytesSent + ", voice received " + voiceBytesReceived
                + ", video sent " + videoBytesSent + ", video received " + videoBytesReceived
                + ", frames rendered " + framesRendered);
    }
}
