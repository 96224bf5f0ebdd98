/*
 * Drives the camera through the API level 9 interface as one lazily created instance. A
 * SurfaceHolder handed in by the view becomes the preview display. Once a device orientation is
 * known, it is combined with the camera's sensor orientation to set the display orientation, and
 * the preview is restarted around the change when bit 4 of the camera state is set. Preview frames
 * reach the stored callback through a pool of four callback buffers, which consumers give back
 * through returnBuffer. Methods that touch the camera or the callback hold the inherited
 * mCameraLock.
 */
package com.google.android.videochat;

import android.annotation.TargetApi;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.videochat.util.Assert;
import com.google.android.videochat.util.LogUtil;
import com.google.android.videochat.util.VideoChatLog;

@TargetApi(9)
public final class CameraManagerGingerbread extends CameraManager {
    private static final boolean DEBUG = true;
    private static final int MAX_OOM_COUNT = 1;
    private static final int NUM_CAMERA_BUFFERS = 4;
    /**
     * volatile lets the unsynchronized first check in getGingerbreadInstance see a fully built
     * instance.
     */
    private static volatile CameraManagerGingerbread sInstance = null;
    private static final Object sInstanceLock = new Object();
    /**
     * -1 means no orientation yet; setRotationParams does nothing until setRotation supplies one.
     */
    private int mDeviceOrientation = -1;
    private Camera.PreviewCallback mPreviewCallback;
    private SurfaceHolder mSurfaceHolder;

    public static CameraManagerGingerbread getInstance() {
        return getGingerbreadInstance();
    }

    private static CameraManagerGingerbread getGingerbreadInstance() {
        // The lock is taken only while no instance exists; the second check stops two threads from
        // each creating one.
        if (sInstance == null) {
            synchronized (sInstanceLock) {
                if (sInstance == null) {
                    sInstance = new CameraManagerGingerbread();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected void initializeCameraLocked(Camera.Parameters parameters, CameraSpecificSettings currentCameraSettings) {
        // Applies any orientation already known; before setRotation is first called this only
        // logs.
        setRotationParams();
    }

    @Override
    public void setPreview3ALocksLocked(boolean lock, Camera camera, CameraSpecificSettings currentCameraSettings) {
        // Only logged, matching arePreview3ALocksSupportedLocked returning false.
        VideoChatLog.info("vclib", "Cannot set 3A locks in Gingerbread");
    }

    @Override
    public boolean arePreview3ALocksSupportedLocked(CameraSpecificSettings currentCameraSettings) {
        return false;
    }

    @Override
    protected boolean setSurfaceOnCameraLocked(Camera camera) {
        try {
            // On IOException the error goes to the callback and false is returned.
            camera.setPreviewDisplay(this.mSurfaceHolder);
            return true;
        } catch (IOException e) {
            VideoChatLog.error("vclib", "setPreviewDisplay() failed: " + e);
            this.mCallback.onCameraOpenError(e);
            return false;
        }
    }

    public void setPreviewSurfaceHolder(SurfaceHolder holder) {
        Assert.isMainOrGLThread();
        this.mSurfaceHolder = holder;
        LogUtil.LOGV("vclib", "setPreviewSurfaceHolder " + this.mSurfaceHolder);
        if (this.mSurfaceHolder != null) {
            onNewPreviewSurfaceSet();
        } else {
            onPreviewSurfaceCleared();
        }
    }

    public void setRotation(int deviceOrientation) {
        LogUtil.LOGV("vclib", "setRotation " + deviceOrientation);
        // Only a changed orientation is applied, so repeated surface callbacks with the same value
        // don't restart the preview.
        if (deviceOrientation != this.mDeviceOrientation) {
            this.mDeviceOrientation = deviceOrientation;
            setRotationParams();
        }
    }

    private void setRotationParams() {
        synchronized (this.mCameraLock) {
            if (this.mDeviceOrientation == -1) {
                if (VideoChatLog.isLoggable("vclib")) {
                    LogUtil.LOGV("vclib", "setRotationParams bailing; no device orientation");
                }
            } else {
                CameraSpecificSettings currentCameraSettings = getCurrentCameraSettings();
                Camera currentCamera = getCurrentCamera();
                int cameraState = getCameraState();
                int cameraOrientation = currentCameraSettings.orientation;
                int deviceOrientation = this.mDeviceOrientation;
                int displayOrientation = 0;
                int outputRotation = 0;
                if (currentCameraSettings.cameraIsFrontFacing) {
                    // Front camera: with device 0 and sensor 270, display is (360 - 270 + 360) %
                    // 360 = 90 and output is 270. The added 360 keeps the left operand of %
                    // non-negative for sums up to 720.
                    displayOrientation = (360 - (this.mDeviceOrientation + cameraOrientation) + 360) % 360;
                    outputRotation = (this.mDeviceOrientation + cameraOrientation) % 360;
                } else {
                    // Back camera: display and output match; for example, sensor 90 and device 270
                    // give (90 - 270 + 360) % 360 = 180.
                    displayOrientation = (cameraOrientation - this.mDeviceOrientation + 360) % 360;
                    outputRotation = (cameraOrientation - this.mDeviceOrientation + 360) % 360;
                }
                if (VideoChatLog.isLoggable("vclib")) {
                    LogUtil.LOGV("vclib", "setRotation dev " + this.mDeviceOrientation + " cameraOrientation " + cameraOrientation + " displayOrientation " + displayOrientation + " encode " + outputRotation + " isfront " + currentCameraSettings.cameraIsFrontFacing);
                }
                if (currentCamera != null) {
                    // With bit 4 of the state set, the preview is stopped so the orientation is
                    // changed while none is running, then it is started again below.
                    if ((cameraState & 4) != 0) {
                        LogUtil.LOGD("vclib", "setRotationParams calling stopPreview");
                        currentCamera.stopPreview();
                    }
                    try {
                        currentCamera.setDisplayOrientation(displayOrientation);
                    } catch (RuntimeException e) {
                        // A failure is reported through the callback, but the preview is still
                        // restarted afterwards.
                        VideoChatLog.error("vclib", "### CameraManager: set camera display orientation to " + displayOrientation + " failed!", new RuntimeException());
                        this.mCallback.onCameraOpenError(e);
                    }
                    if ((cameraState & 4) != 0) {
                        LogUtil.LOGD("vclib", "setRotationParams calling startPreview");
                        try {
                            currentCamera.startPreview();
                            restorePreviewCallback();
                        } catch (RuntimeException e2) {
                            VideoChatLog.error("vclib", "exception", e2);
                            this.mCallback.onCameraOpenError(e2);
                        }
                    }
                }
            }
        }
    }

    public void setCallback(Camera.PreviewCallback callback) {
        // If bit 4 of the state is clear, restorePreviewCallback only warns, but the callback
        // stays stored for a later restore.
        synchronized (this.mCameraLock) {
            LogUtil.LOGD("vclib", "setCallback");
            this.mPreviewCallback = callback;
            restorePreviewCallback();
        }
    }

    public void endCallback() {
        synchronized (this.mCameraLock) {
            if ((getCameraState() & 4) != 0) {
                LogUtil.LOGD("vclib", "endCallback");
                getCurrentCamera().setPreviewCallbackWithBuffer(null);
                this.mPreviewCallback = null;
            }
        }
    }

    public void returnBuffer(byte[] data) {
        synchronized (this.mCameraLock) {
            if ((getCameraState() & 4) != 0) {
                // Hands the buffer back to the camera's queue so it can be filled again; otherwise
                // the buffer is only logged and not queued.
                getCurrentCamera().addCallbackBuffer(data);
            } else {
                VideoChatLog.error("vclib", "returnBuffer with state " + getCameraState());
            }
        }
    }

    public Size getCurrentPreviewSize() {
        Size size;
        synchronized (this.mCameraLock) {
            size = getCurrentCameraSettings().previewSize;
        }
        return size;
    }

    /**
     * Callers in this class hold mCameraLock. Returns false only when allocation fails; a call
     * with bit 4 clear only warns and returns true.
     */
    @Override
    protected boolean restorePreviewCallback() {
        boolean success = true;
        Camera camera = getCurrentCamera();
        int cameraState = getCameraState();
        if ((cameraState & 4) == 0) {
            VideoChatLog.warn("vclib", "restorePreviewCallback called with state " + cameraState);
        } else {
            // The callback is detached first and attached again only after all four buffers are
            // allocated.
            camera.setPreviewCallbackWithBuffer(null);
            Size size = getCurrentCameraSettings().previewSize;
            // Bytes per frame are width × height × bits per pixel / 8; for a format reporting 12
            // bits per pixel, 640 × 480 needs 460800 bytes.
            int bufferSize = ((size.width * size.height) * ImageFormat.getBitsPerPixel(17)) / 8;
            boolean creationFailed = false;
            // A buffer that fails twice marks the whole pool failed, but the loop still tries the
            // remaining buffers.
            for (int i = 0; i < NUM_CAMERA_BUFFERS; i++) {
                boolean created = false;
                int numAttempts = 0;
                // On out-of-memory, free memory and retry once before giving up.
                while (!created) {
                    try {
                        camera.addCallbackBuffer(new byte[bufferSize]);
                        created = true;
                    } catch (OutOfMemoryError e) {
                        VideoChatLog.warn("vclib", "Out of memory creating camera buffers " + e);
                        numAttempts++;
                        if (numAttempts <= MAX_OOM_COUNT) {
                            EsApplication.getInstance().reclaimMemory();
                        } else {
                            VideoChatLog.warn("vclib", "Camera buffer init failed. Out of Memory.");
                            creationFailed = true;
                            created = true;
                        }
                    }
                }
            }
            if (creationFailed) {
                camera.setPreviewCallbackWithBuffer(null);
                success = false;
            } else {
                LogUtil.LOGD("vclib", "restorePreviewCallback calling setPreviewCallbackWithBuffer");
                camera.setPreviewCallbackWithBuffer(this.mPreviewCallback);
            }
        }
        return success;
    }
}
