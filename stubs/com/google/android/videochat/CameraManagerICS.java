// Stand-in for the call library's ICS camera manager (SurfaceTexture preview): keeps the preview texture it is given; no camera opens, so no frames arrive.
package com.google.android.videochat;

import android.graphics.SurfaceTexture;

public final class CameraManagerICS extends CameraManager {
    private static volatile CameraManagerICS sInstance;
    private SurfaceTexture mSurfaceTexture;

    public static synchronized CameraManagerICS getInstance() {
        if (sInstance == null) {
            sInstance = new CameraManagerICS();
        }
        return sInstance;
    }

    public void setPreviewSurfaceTexture(SurfaceTexture surfaceTexture) {
        mSurfaceTexture = surfaceTexture;
    }
}
