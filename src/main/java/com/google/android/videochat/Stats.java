package com.google.android.videochat;

import com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media;
import com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$Builder;
import com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION;
import com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint$Media$TYPE;
import com.google.buzz.proto.DataPointBuilder;

import java.io.PrintWriter;

/**
 * One stats report from the call engine. Each kind adds itself to a perf-log data point and
 * prints itself as one line of the stats dump.
 */
public abstract class Stats {

    abstract void addTo(DataPointBuilder dataPointBuilder);

    abstract void print(PrintWriter pw, Stats$AggregatePrintStats printStats);

    /**
     * Starts a media entry of the given type and direction for the stream with the given ssrc.
     */
    static Callstats$CallPerfLogEntry$DataPoint$Media$Builder newMedia(
            Callstats$CallPerfLogEntry$DataPoint$Media$TYPE type,
            Callstats$CallPerfLogEntry$DataPoint$Media$DIRECTION direction, int ssrc) {
        Callstats$CallPerfLogEntry$DataPoint$Media$Builder builder =
                Callstats$CallPerfLogEntry$DataPoint$Media.newBuilder();
        builder.setMediaType(type);
        builder.setDirection(direction);
        builder.setSsrc(ssrc);
        return builder;
    }

    /**
     * Device-wide numbers: cores online, CPU speed and load, battery.
     */
    public static class GlobalStats extends Stats {
        public int onlineCpuCores;
        public int currentCpuSpeedMHz;
        public int[] utilizationPerCpu;
        public boolean isOnBattery;
        public int batteryLevel;

        public void setOnlineCpuCores(int onlineCpuCores) {
            this.onlineCpuCores = onlineCpuCores;
        }

        public void setCurrentCpuSpeedMHz(int currentCpuSpeedMHz) {
            this.currentCpuSpeedMHz = currentCpuSpeedMHz;
        }

        public void setUtilizationPerCpu(int[] utilizationPerCpu) {
            this.utilizationPerCpu = utilizationPerCpu;
        }

        public void setIsOnBattery(boolean isOnBattery) {
            this.isOnBattery = isOnBattery;
        }

        public void setBatteryLevel(int batteryLevel) {
            this.batteryLevel = batteryLevel;
        }

        @Override
        void addTo(DataPointBuilder dataPointBuilder) {
            dataPointBuilder.setCpuCores(onlineCpuCores);
        }

        @Override
        void print(PrintWriter pw, Stats$AggregatePrintStats printStats) {
            pw.println(" -- Global: cores " + onlineCpuCores + ", " + currentCpuSpeedMHz
                    + " MHz, on battery " + isOnBattery + ", battery " + batteryLevel + "%");
        }
    }
}
