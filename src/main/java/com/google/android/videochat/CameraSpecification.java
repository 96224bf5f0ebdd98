package com.google.android.videochat;

/**
 * The camera a self renderer is to use, and the capture size that overrides the ideal one (null
 * when there is none).
 */
public class CameraSpecification {
    public final int cameraId;
    public final Size overrideSize;

    public CameraSpecification(int cameraId, Size overrideSize) {
        this.cameraId = cameraId;
        this.overrideSize = overrideSize;
    }
}
