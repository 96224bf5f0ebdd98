package com.google.android.libraries.hangouts.video;

import android.app.Activity;
import android.graphics.SurfaceTexture;

import unnamed.DeviceFeatures;

/**
 * Base class for the camera helpers. It holds the SurfaceTexture that receives the camera frames.
 */
public abstract class CameraHelper {
  private static final String TAG = "CameraHelper";
  /**
   * Read once when the class loads, so every helper created afterwards uses the same camera API.
   */
  private static final boolean USE_CAMERA2 = DeviceFeatures.useCamera2();

  public static final CameraHelper createCameraHelper(Activity activity) {
    return USE_CAMERA2 ? new Camera2Helper(activity) : new Camera1Helper(activity);
  }

  public Activity activity;
  public SurfaceTexture cameraSurfaceTexture;

  protected CameraHelper(Activity activity) {
    this.activity = activity;
  }

  public SurfaceTexture getCameraSurfaceTexture() {
    return cameraSurfaceTexture;
  }

  /**
   * Resume the camera.
   *
   * @param cameraRendererID The texture name for the camera surface texture.
   * @param useSelfViewCamera Whether to use the front or back camera.
   * @return true if camera resumes with no errors, false if there are errors.
   */
  public boolean resumeCamera(
      int cameraRendererID, boolean useSelfViewCamera) {
    // Each resume makes a new SurfaceTexture on the given texture name, and pauseCamera releases
    // it.
    cameraSurfaceTexture = new SurfaceTexture(cameraRendererID);
    return true;
  }

  /** Pause the camera. */
  public void pauseCamera() {
    // The null check lets pauseCamera be called more than once, or before any resume.
    if (cameraSurfaceTexture != null) {
      cameraSurfaceTexture.release();
      cameraSurfaceTexture = null;
    }
  }

  /** Updates the camera about the display orientation. */
  public abstract void updateDisplayOrientation();
}
