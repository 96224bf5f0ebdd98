/*
 * Reads CPU facts from Linux sysfs and procfs files: the core count, the maximum scaling frequency
 * of cpu0, and each core's busy share. Count and frequency are cached in static fields after the
 * first call, with -1 meaning not yet read. When a read fails, the defaults 1 and 0 are cached
 * instead. getCpuUtilization sizes its result from getCpuCount.
 */
package com.google.android.videochat.util;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class Util {

    private static int sCpuCount = -1;
    private static int sCpuFrequency = -1;

    /**
     * Get the number of CPU cores present on this device.
     */
    public static int getCpuCount() {
        if (sCpuCount == -1) {
            // Set before reading, so a failure caches one core and later calls skip the file.
            sCpuCount = 1;
            try {
                FileReader fr = new FileReader("/sys/devices/system/cpu/present");
                BufferedReader br = new BufferedReader(fr);
                try {
                    // The file holds a range such as "0-3", giving 3 - 0 + 1 = 4 cores; a single
                    // number like "0" splits into one part and leaves the count at 1.
                    String[] results = br.readLine().split("\\-");
                    if (results.length == 2) {
                        int cpuStart = Integer.parseInt(results[0]);
                        Assert.isTrue(cpuStart == 0);
                        int cpuEnd = Integer.parseInt(results[1]);
                        sCpuCount = cpuEnd - cpuStart + 1;
                    }
                } catch (IOException | NumberFormatException e) {
                    // Ignore.
                } finally {
                    try {
                        br.close();
                    } catch (IOException e) {
                        // Ignore.
                    }
                }
            } catch (FileNotFoundException e) {
                // Ignore.
            }
        }
        return sCpuCount;
    }

    public static int getCpuFrequencyKHz() {
        if (sCpuFrequency == -1) {
            // A missing or unparsable file caches 0, so callers get 0 rather than -1 and the file
            // is not read again.
            sCpuFrequency = 0;
            try {
                FileReader fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq");
                BufferedReader br = new BufferedReader(fr);
                try {
                    sCpuFrequency = Integer.parseInt(br.readLine());
                } catch (IOException | NumberFormatException e) {
                    // Ignore.
                } finally {
                    try {
                        br.close();
                    } catch (IOException e) {
                        // Ignore.
                    }
                }
            } catch (FileNotFoundException e) {
                // Ignore.
            }
        }
        return sCpuFrequency;
    }

    /**
     * Returns each present CPU's busy share since boot, in percent, from /proc/stat; a CPU that
     * is offline or cannot be read gives 0.
     */
    public static int[] getCpuUtilization() {
        int[] utilization = new int[getCpuCount()];
        try {
            BufferedReader br = new BufferedReader(new FileReader("/proc/stat"));
            try {
                String line;
                while ((line = br.readLine()) != null) {
                    // Skips non-CPU lines and the aggregate "cpu " line, keeping per-core lines
                    // such as "cpu2 ...".
                    if (!line.startsWith("cpu") || line.startsWith("cpu ")) {
                        continue;
                    }
                    String[] fields = line.trim().split("\\s+");
                    // The digits after "cpu" give the index, e.g. "cpu2" gives 2.
                    int cpu = Integer.parseInt(fields[0].substring(3));
                    long total = 0;
                    for (int i = 1; i < fields.length; i++) {
                        total += Long.parseLong(fields[i]);
                    }
                    // The fourth and fifth numbers are idle and waiting for I/O.
                    long idle = Long.parseLong(fields[4])
                            + (fields.length > 5 ? Long.parseLong(fields[5]) : 0);
                    // Indexes at or beyond the count from getCpuCount are dropped; e.g. total 1000
                    // and idle 750 give 250 * 100 / 1000 = 25.
                    if (cpu < utilization.length && total > 0) {
                        utilization[cpu] = (int) ((total - idle) * 100 / total);
                    }
                }
            } finally {
                br.close();
            }
        } catch (IOException | NumberFormatException e) {
            // Ignore.
        }
        return utilization;
    }
}
