/*
 * A StopWatch with 300 calls per window whose start and stop do nothing.
 */
package com.google.android.videochat.util;

public class GLStopWatch extends StopWatch {
    public GLStopWatch(String name) {
        super(name, 300);
    }

    @Override
    public void start() { }

    @Override
    public void stop() { }
}
