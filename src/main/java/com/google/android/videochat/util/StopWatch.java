/*
 * Holds a name, a calls-per-window count and MAX_WINDOWS per-window microsecond slots, starting
 * with one window in use at index zero; start and stop record nothing.
 */
package com.google.android.videochat.util;

public class StopWatch {
    private final static int MAX_WINDOWS = 10;
    private long mStartTimeNanos;
    private int mCallsPerWindow;
    private int mCurrentWindow;
    private int mWindowsInUse;
    private int[] mWindowUsec;
    private final String mName;

    public StopWatch(String name, int callsPerWindow) {
        mWindowUsec = new int[MAX_WINDOWS];
        mCurrentWindow = 0;
        mStartTimeNanos = 0;
        mName = name;
        mCallsPerWindow = callsPerWindow;
        mWindowsInUse = 1;
        mWindowUsec[mCurrentWindow] = 0;
    }

    public void start() { }

    public void stop() { }
}
