/*
 * Drives the legacy android.hardware.Camera API for a CameraHelper. resumeCamera opens the first
 * camera that faces the requested way, binds its preview to the superclass's cameraSurfaceTexture
 * and starts the preview. pauseCamera stops and releases that camera and clears both fields.
 * updateDisplayOrientation uses the stored id to match the preview rotation to the display, so it
 * has effect only after a successful resumeCamera.
 */
package com.google.android.libraries.hangouts.video;

import android.app.Activity;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.view.Surface;
import android.view.WindowManager;

import java.io.IOException;

import unnamed.Logger;

class Camera1Helper extends CameraHelper {
    private static final String TAG = "Camera1Helper";

    private Camera camera;
    /**
     * A value of -1 means no camera is open, and updateDisplayOrientation returns early on it.
     */
    private int cameraIndex = -1;

    public Camera1Helper(Activity activity) {
        super(activity);
        Logger.i(TAG, "Creating Camera1Helper.");
    }

    public Camera getCamera() {
        return camera;
    }

    /**
     * Scans ids in ascending order and returns the lowest one whose facing matches. Returns -1
     * when none matches, including when the device reports zero cameras.
     */
    int findFirstCameraId(int facing) {
        int cameraId = -1;
        for(int id = 0; id < Camera.getNumberOfCameras(); id++) {
            CameraInfo camInfo = new CameraInfo();
            Camera.getCameraInfo(id, camInfo);
            if (camInfo.facing == facing) {
                cameraId = id;
                break;
            }
        }
        return cameraId;
    }

    @Override
    public boolean resumeCamera(int messageWhat,
                                boolean frontCamera) {
        boolean didResume = false;
        // Nothing is opened unless the superclass resume succeeds; otherwise the method returns
        // false.
        if (super.resumeCamera(messageWhat, frontCamera)) {
            // A missing texture is only logged, and the method goes on to open the camera.
            if (cameraSurfaceTexture == null) {
                Logger.e(TAG, "Could not create camera surface texture, failed to resume camera.");
            }

            int cameraId = -1;
            // An already open camera is reused, so a repeated resume only rebinds the texture and
            // restarts the preview.
            if(camera == null) {
                if(frontCamera) {
                    cameraId = findFirstCameraId(CameraInfo.CAMERA_FACING_FRONT);
                    if(cameraId == -1) {
                        Logger.e(TAG, "Could not find a front facing camera.");
                    }
                } else {
                    cameraId = findFirstCameraId(CameraInfo.CAMERA_FACING_BACK);
                    if(cameraId == -1) {
                        Logger.e(TAG, "Could not find a back facing camera.");
                    }
                }
                // Returns false without opening anything when no camera faces the requested way.
                if(cameraId == -1) {
                    return didResume;
                }

                camera = Camera.open(cameraId);
                if(camera == null) {
                    Logger.w(TAG, "Failed to open camera!");
                    return didResume;
                }
                // The id is stored only after the open succeeds.
                cameraIndex = cameraId;
            }

            try {
                camera.setPreviewTexture(cameraSurfaceTexture);
                Logger.d(TAG, "Resuming camera.");
                camera.startPreview();
                didResume = true;
            } catch (IOException exc) {
                // On this exception the camera stays open but the method reports false.
                Logger.d(TAG, "Could not start camera preview!", exc);
            }
        }
        return didResume;
    }

    @Override
    public void pauseCamera() {
        if (camera != null) {
            Logger.d(TAG, "Closing camera.");
            camera.stopPreview();
            camera.unlock();
            camera.release();
            camera = null;
            cameraIndex = -1;
        }
        // The superclass pause runs after the camera is released, and it runs whether or not a
        // camera was open.
        super.pauseCamera();
    }

    @Override
    public void updateDisplayOrientation() {
        if(cameraIndex == -1) {
            Logger.d(TAG, "No camera running to update display orientation for.");
            return;
        }

        CameraInfo camInfo = new CameraInfo();
        Camera.getCameraInfo(cameraIndex, camInfo);

        // Starts from the sensor orientation and adds the display rotation; ROTATION_0 adds
        // nothing.
        int degrees = camInfo.orientation;
        WindowManager windowManager = activity.getWindowManager();
        int rotation = windowManager.getDefaultDisplay().getRotation();
        if (rotation == Surface.ROTATION_90) {
            degrees += 90;
        } else if (rotation == Surface.ROTATION_180) {
            degrees += 180;
        } else if (rotation == Surface.ROTATION_270) {
            degrees += 270;
        }
        if (camera != null) {
            // For a front camera, adding the display rotation to the sensor orientation and
            // subtracting from 360 counters both. For example, sensor 90 and ROTATION_90 give 180,
            // so the preview is set to 180. A back camera subtracts the display rotation instead.
            if (camInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                camera.setDisplayOrientation((360 - degrees % 360) % 360);
            } else {
                // This is the display rotation alone. For example, sensor 90 with ROTATION_270
                // gives degrees 360 and displayDegrees 270, so (90 - 270 + 360) % 360 = 180.
                int displayDegrees = degrees - camInfo.orientation;
                camera.setDisplayOrientation((camInfo.orientation - displayDegrees + 360) % 360);
            }
        }
    }
}
