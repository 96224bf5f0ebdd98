/*
 * Holds an output frame size and frame rate. The copy constructor gives the copy its own new Size
 * object instead of sharing the source's.
 */
package com.google.android.videochat;

import com.google.android.videochat.Size;

/**
 * Class for holding frame output parameters.
 */
class FrameOutputParameters {
    public Size size;
    public int frameRate;

    public FrameOutputParameters(Size size, int frameRate) {
        this.size = size;
        this.frameRate = frameRate;
    }

    public FrameOutputParameters(FrameOutputParameters params) {
        this.size = new Size(params.size);
        this.frameRate = params.frameRate;
    }
}
