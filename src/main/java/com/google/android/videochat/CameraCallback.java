package com.google.android.videochat;

/**
 * Receives camera state and frame output events.
 */
interface CameraCallback {

  VideoSpecification getDesiredCaptureVideoSpec();

  /**
   * Reports the capture size, the rotation and whether frames must be flipped.
   */
  void onCameraOpen(Size captureSize, int captureRotation, boolean flipNeeded);

  void onCameraOpenError(Exception e);

  void onFrameOutputSet(FrameOutputParameters params);

  void onCameraSuspended();
}
