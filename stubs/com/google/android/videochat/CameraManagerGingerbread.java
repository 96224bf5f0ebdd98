// Stand-in for the call library's Gingerbread camera manager (SurfaceHolder preview, frames in byte buffers): keeps what the self view and renderer set; no camera opens, so no frames arrive.
package com.google.android.videochat;

import android.hardware.Camera;
import android.view.SurfaceHolder;

public final class CameraManagerGingerbread extends CameraManager {
    private static volatile CameraManagerGingerbread sInstance;
    private CameraSpecification mDefaultCamera;
    private SurfaceHolder mSurfaceHolder;
    private int mDeviceOrientation = -1;
    private Camera.PreviewCallback mPreviewCallback;

    public static synchronized CameraManagerGingerbread getInstance() {
        if (sInstance == null) {
            sInstance = new CameraManagerGingerbread();
        }
        return sInstance;
    }

    public void setDefaultCamera(CameraSpecification specification) {
        mDefaultCamera = specification;
    }

    public void setPreviewSurfaceHolder(SurfaceHolder holder) {
        mSurfaceHolder = holder;
    }

    public void setRotation(int deviceOrientation) {
        mDeviceOrientation = deviceOrientation;
    }

    public void setCallback(Camera.PreviewCallback callback) {
        mPreviewCallback = callback;
    }

    public void endCallback() {
        mPreviewCallback = null;
    }

    /** Buffers go back to the camera's queue; without a camera there is none. */
    public void returnBuffer(byte[] data) {
    }

    /** The preview size of the open camera; null while none is open. */
    public Size getCurrentPreviewSize() {
        return null;
    }
}
