// Stand-in for the call library's camera manager base: without a camera device nothing opens, so no frames arrive; frame times are kept as they come.
package com.google.android.videochat;

public abstract class CameraManager {
    private final FrameTimeBasis mFrameTimeBasis = new FrameTimeBasis();

    /** Turns camera frame times into the time basis of the encoder. */
    public static class FrameTimeBasis {
        public long translateFrameTime(long sourceTimeNs) {
            return sourceTimeNs;
        }
    }

    public FrameTimeBasis getFrameTimeBasis() {
        return mFrameTimeBasis;
    }

    public long translateFrameTime(long sourceTimeNs) {
        return mFrameTimeBasis.translateFrameTime(sourceTimeNs);
    }
}
