package com.google.android.videochat;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;

/**
 * The device's cameras as the call sees them: how many there are, which face front, and which
 * one the call uses (at first the first front camera if there is one, else camera 0; then the
 * camera the self renderer last opened).
 */
public class CameraInterface {
    private static CameraInterface sInstance;

    private final int mCameraCount;
    private final int mFrontCameraCount;
    private int mCurrentCameraId;

    public static synchronized CameraInterface getInstance() {
        if (sInstance == null) {
            sInstance = new CameraInterface();
        }
        return sInstance;
    }

    private CameraInterface() {
        mCameraCount = Camera.getNumberOfCameras();
        int frontCameraCount = 0;
        int firstFrontCameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < mCameraCount; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontCameraCount++;
                if (firstFrontCameraId == -1) {
                    firstFrontCameraId = i;
                }
            }
        }
        mFrontCameraCount = frontCameraCount;
        mCurrentCameraId = firstFrontCameraId != -1 ? firstFrontCameraId : 0;
    }

    public int getCameraCount() {
        return mCameraCount;
    }

    public int getFrontCameraCount() {
        return mFrontCameraCount;
    }

    public boolean hasFrontCamera() {
        return mFrontCameraCount > 0;
    }

    public int getCurrentCameraId() {
        return mCurrentCameraId;
    }

    void setCurrentCameraId(int cameraId) {
        mCurrentCameraId = cameraId;
    }

    /** Gingerbread previews into a SurfaceHolder, ICS and later into a SurfaceTexture. */
    public CameraManager getCameraManager() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                ? CameraManagerICS.getInstance() : CameraManagerGingerbread.getInstance();
    }

    /** The engine's request for the size and frame rate the camera's frames are sent at. */
    public void requestOutputParameters(int width, int height, int frameRate) {
        getCameraManager().requestOutputParameters(width, height, frameRate);
    }

    public void setPreviewSurfaceTexture(SurfaceTexture surfaceTexture) {
        CameraManagerICS.getInstance().setPreviewSurfaceTexture(surfaceTexture);
    }
}
