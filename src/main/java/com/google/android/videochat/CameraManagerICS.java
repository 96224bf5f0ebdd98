/*
 * Provides a single shared camera manager that uses a SurfaceTexture for preview and supports auto
 * exposure and white balance (3A) locks. initializeCameraLocked turns off video stabilization
 * where the camera supports it, and records lock support in the per-camera settings once. The lock
 * methods use that recorded flag instead of querying the camera. setPreviewSurfaceTexture stores
 * the texture that setSurfaceOnCameraLocked later attaches to the camera, and tells the base class
 * whether a surface was set or cleared.
 */
package com.google.android.videochat;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;

import com.google.android.videochat.util.VideoChatLog;

/**
 * ICS version of CameraManager.
 * This provides support for 3A locking and the SurfaceTexture-based Camera1
 * API.
 * @see CameraManager
 */
public final class CameraManagerICS extends CameraManager {
  /**
   * volatile so that the double-checked locking in getInstance never hands out a partly built
   * instance.
   */
  private static volatile CameraManagerICS sInstance;
  private static final Object sInstanceLock = new Object();
  private SurfaceTexture mSurfaceTexture;

  public static CameraManagerICS getInstance() {
    if (sInstance == null) {
      synchronized (sInstanceLock) {
        if (sInstance == null) {
          sInstance = new CameraManagerICS();
        }
      }
    }
    return sInstance;
  }

  @Override
  protected void initializeCameraLocked(Camera.Parameters params,
      CameraSpecificSettings settings) {
    // Comparing from the literal also handles a null parameter value without throwing.
    if ("true".equals(params.get("video-stabilization-supported"))) {
      params.set("video-stabilization", "false");
    }
    // Support is read only once per settings object; later calls keep the cached result.
    if (!settings.haveReadCameraParameters) {
      settings.cameraSupports3ALocks = params.isAutoExposureLockSupported() &&
          params.isAutoWhiteBalanceLockSupported();
      settings.haveReadCameraParameters = true;
    }
  }

  @Override
  public void setPreview3ALocksLocked(boolean locks, Camera camera, CameraSpecificSettings settings) {
    // Returns early without reading or writing camera parameters when locks are unsupported.
    if (!settings.cameraSupports3ALocks) {
      VideoChatLog.debug("vclib", "Current camera does not support AE/AWB locks.");
      return;
    }

    Camera.Parameters parameters = camera.getParameters();
    parameters.setAutoExposureLock(locks);
    parameters.setAutoWhiteBalanceLock(locks);
    camera.setParameters(parameters);
  }

  @Override
  public boolean arePreview3ALocksSupportedLocked(CameraSpecificSettings settings) {
    if (settings == null) {
      VideoChatLog.error("vclib", "Calling arePreview3ALocksSupported without a current camera!");
      return false;
    }
    // Returns false rather than a stale default when initializeCameraLocked has not yet filled in
    // the settings.
    if (!settings.haveReadCameraParameters) {
      VideoChatLog.error("vclib",
          "Calling arePreview3ALocksSupported before reading camera parameters!");
      return false;
    }
    return settings.cameraSupports3ALocks;
  }

  @Override
  protected boolean setSurfaceOnCameraLocked(Camera mCamera) {
    try {
      mCamera.setPreviewTexture(mSurfaceTexture);
      return true;
    } catch (IOException ioe) {
      VideoChatLog.error("vclib", "setPreviewTexture failed");
      mCallback.onCameraOpenError(ioe);
      return false;
    }
  }

  public void setPreviewSurfaceTexture(SurfaceTexture surface) {
    if (VideoChatLog.isLoggable("vclib")) {
      String surfaceStr = String.valueOf(surface);
      int state = getCameraState();
      // The capacity 43 covers the fixed text (25 plus 7 characters) and up to 11 characters for
      // the int state.
      VideoChatLog.debug("vclib", new StringBuilder(surfaceStr.length() + 43)
          .append("setPreviewSurfaceTexture ")
          .append(surfaceStr)
          .append(" state=")
          .append(state).toString());
    }
    mSurfaceTexture = surface;
    // A non-null texture signals a new preview surface, and null signals that it was cleared.
    if (mSurfaceTexture != null) {
      onNewPreviewSurfaceSet();
    } else {
      onPreviewSurfaceCleared();
    }
  }

  @Override
  protected boolean restorePreviewCallback() {
    return true;
  }
}
