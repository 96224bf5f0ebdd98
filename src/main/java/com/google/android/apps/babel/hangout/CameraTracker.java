package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.hardware.Camera;

import com.google.android.apps.babel.R;
import com.google.android.videochat.Size;

/**
 * Picks the cameras of the self view: the front camera first, then each camera in turn.
 */
public class CameraTracker {
    private final int mCameraCount;

    public CameraTracker(Context context) {
        mCameraCount = Camera.getNumberOfCameras();
    }

    /** Returns the front camera's id, or 0 when there is none. */
    public int firstCamera() {
        for (int cameraId = 0; cameraId < mCameraCount; cameraId++) {
            if (isFrontFacing(cameraId)) {
                return cameraId;
            }
        }
        return 0;
    }

    public int nextCamera(int cameraId) {
        return mCameraCount == 0 ? 0 : (cameraId + 1) % mCameraCount;
    }

    /** Returns the capture size forced for this camera, or null to let the library choose. */
    public Size getOverrideSizeForCamera(int cameraId) {
        return null;
    }

    /** Describes what the switch-camera button will do from the given camera. */
    public String getSwitchCameraDescription(Context context, int cameraId) {
        return context.getString(isFrontFacing(cameraId)
                ? R.string.hangout_switch_to_back_camera
                : R.string.hangout_switch_to_front_camera);
    }

    private boolean isFrontFacing(int cameraId) {
        if (cameraId < 0 || cameraId >= mCameraCount) {
            return false;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
