package com.google.android.videochat;

/**
 * Asks the call engine for one remote video stream at a given size and frame rate.
 */
public class VideoViewRequest {
    public final int ssrc;
    public final int sourceType;
    public final int width;
    public final int height;
    public final int frameRate;

    public VideoViewRequest(int ssrc, int sourceType, int width, int height, int frameRate) {
        this.ssrc = ssrc;
        this.sourceType = sourceType;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    @Override
    public String toString() {
        return "VideoViewRequest[" + ssrc + " type " + sourceType + " " + width + "x" + height
                + "@" + frameRate + "]";
    }
}
