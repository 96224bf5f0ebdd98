package com.google.android.videochat;

/**
 * One stats report with the wall-clock time it came in and the whole seconds since call start.
 */
final class CallStatistics$StatsUpdate {
    final long mTime;
    final long mSecondsSinceCallStart;
    final Stats mStatsObject;

    CallStatistics$StatsUpdate(long time, long secondsSinceCallStart, Stats statsObject) {
        mTime = time;
        mSecondsSinceCallStart = secondsSinceCallStart;
        mStatsObject = statsObject;
    }
}
