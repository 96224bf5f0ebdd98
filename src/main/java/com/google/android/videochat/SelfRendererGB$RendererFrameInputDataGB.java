package com.google.android.videochat;

/**
 * Per-frame input for the encode renderer: frame bytes, translated timestamp and rotation
 * transform.
 */
class SelfRendererGB$RendererFrameInputDataGB {
    public byte[] frameData;
    public long lastCameraFrameTimeNs;
    public float[] transformMatrix;
}
