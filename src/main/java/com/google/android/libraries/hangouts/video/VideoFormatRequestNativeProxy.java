package com.google.android.libraries.hangouts.video;

import com.google.android.videochat.CameraInterface;

/**
 * Forwards output parameter requests to the camera interface.
 */
class VideoFormatRequestNativeProxy {

  /**
   * Values pass through unchanged; no range checks are done here.
   */
  public static void requestOutputParametersNative(
      int width, int height, int maxFrameRate) {
    CameraInterface.getInstance().requestOutputParameters(width, height, maxFrameRate);
  }
}
