/*
 * Turns the camera into a local video source by driving a self renderer that draws camera frames
 * into a GL texture and can encode them. processFrame sets up the renderer's GL context on first
 * use, then draws and optionally encodes only while the camera is open and video is not muted. The
 * renderer's callbacks (camera opened or suspended, texture name, frame geometry) update the
 * fields that processFrame and the getters read. Muting suspends the camera and unmuting reopens
 * the selected one, and the camera-opened event is reposted to the main thread for the external
 * callback.
 */
package com.google.android.libraries.hangouts.video;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Surface;
import android.view.WindowManager;

import unnamed.VideoLog;

/**
 * Video source for the camera.
 */
public class CameraVideoSource extends LocalVideoSource
  implements Renderer.SelfRendererThreadCallback {

  /**
   * Interface through which callers can know when the camera has been opened.
   */
  public interface Callback {
    /**
     * Called on the main thread after the camera is opened.
     *
     * @param shouldFlipTexture whether the camera texture should be flipped
     */
    void onCameraOpened(boolean shouldFlipTexture);
  }

  private final WindowManager windowManager;
  private final SelfRendererICS renderer;
  private final Handler mainThreadHandler;
  private boolean useFrontCamera = true;
  Callback cameraStateCallback;

  private int captureWidth;
  private int captureHeight;

  private boolean initialized = false;
  private boolean cameraIsOpened = false;
  private int textureName = 0;
  private boolean shouldFlipTexture = false;
  private boolean isExternalTexture = false;
  private Rect croppedRect = new Rect();
  /**
   * Starts at -1, which getOrientation never returns (it yields 0, 90, 180 or 270), so the first
   * drawn frame always pushes the device rotation to the renderer.
   */
  private int orientation = -1;

  public CameraVideoSource(Context context,
      RendererManager rendererMgr,
      GlManager glManager,
      EncoderManager encoderMgr,
      Callback cameraStateCallback,
      Participant ownerParticipant) {
    super(glManager, ownerParticipant);
    this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    renderer = rendererMgr.createSelfRenderer(this, encoderMgr, context);
    this.cameraStateCallback = cameraStateCallback;
    mainThreadHandler =
        new Handler(context.getApplicationContext().getMainLooper());
  }

  public void setCameraStateCallback(Callback cameraStateCallback) {
    this.cameraStateCallback = cameraStateCallback;
  }

  /**
   * Update which camera we want; it is switched right away unless video is muted.
   */
  public void useCamera(final boolean useFrontCamera) {
    this.useFrontCamera = useFrontCamera;
    if (!isVideoMuted) {
      renderer.useCamera(useFrontCamera);
    }
  }

  @Override
  void processFrame() {
    // Setup is retried on every call until the renderer reports a nonzero texture name;
    // initialized stays false until then, so a failed attempt returns without drawing.
    if (!initialized) {
      renderer.setUseMaxSizeForCameraBuffer(true);
      renderer.initializeGLContext();
      textureName = renderer.getOutputTextureName();
      if (textureName == 0) {
        return;
      }
      initialized = true;
    }

    // Stays false until the renderer reports onCameraOpened, and goes false again on suspend or
    // release, so frames are never drawn without an open camera.
    if (!cameraIsOpened || isVideoMuted) {
      return;
    }

    final int newOrientation = getOrientation();
    // Rotation is sent to the renderer only when it changes, not on every frame.
    if (newOrientation != orientation) {
      renderer.setDeviceOrientation(newOrientation);
      orientation = newOrientation;
    }

    // isDirty holds whether this call produced a new frame, and only a new frame is encoded.
    isDirty = renderer.drawTexture(null, null);
    if (isDirty) {
      if (shouldEncode) {
        renderer.encodeFrame();
      }
    }
  }

  /**
   * Maps the display rotation constant to degrees; an unrecognised value logs a warning and falls
   * back to 0.
   */
  private int getOrientation() {
    int degrees = 0;
    switch (windowManager.getDefaultDisplay().getRotation()) {
      case Surface.ROTATION_0: degrees = 0; break;
      case Surface.ROTATION_90: degrees = 90; break;
      case Surface.ROTATION_180: degrees = 180; break;
      case Surface.ROTATION_270: degrees = 270; break;
      default:
        VideoLog.warn("vclib", "Bad rotation");
        break;
    }
    return degrees;
  }

  @Override
  public void release() {
    // Clearing both flags makes processFrame stop drawing and isDirty report false until the
    // camera is opened again.
    renderer.release();
    isDirty = false;
    cameraIsOpened = false;
  }

  @Override
  boolean isDirty() {
    return isDirty;
  }

  @Override
  String getDebugName() {
    return "Camera";
  }

  @Override
  int getTextureName() {
    return textureName;
  }

  @Override
  boolean shouldFlipTexture() {
    return shouldFlipTexture;
  }

  @Override
  boolean isExternalTexture() {
    return isExternalTexture;
  }

  @Override
  int getWidth() {
    return captureWidth;
  }

  @Override
  int getHeight() {
    return captureHeight;
  }

  @Override
  Rect getCroppedRect() {
    return croppedRect;
  }

  @Override
  public void setVideoMute(boolean mute) {
    // The old state must be read before super updates isVideoMuted, so that only real transitions
    // suspend or reopen the camera and repeated calls with the same value do nothing.
    boolean oldMuteState = isVideoMuted;
    super.setVideoMute(mute);

    if (isVideoMuted && !oldMuteState) {
      renderer.suspendCamera();
    }
    if (!isVideoMuted && oldMuteState) {
      renderer.useCamera(useFrontCamera);
    }
  }

  @Override
  public void queueEventForGLThread(Runnable runnable) {
    glManager.queueEvent(runnable);
  }

  @Override
  public void onOutputTextureNameChanged(int newTextureName) {
    this.textureName = newTextureName;
  }

  @Override
  public void onFrameGeometryChanged(int captureWidth, int captureHeight, int renderWidth,
      int renderHeight) {
    this.captureWidth = captureWidth;
    this.captureHeight = captureHeight;

    // Centres the render area within the capture, with right and bottom as last pixel indices; for
    // example, capture 640x480 and render 480x480 give left 80, top 0, right 559, bottom 479.
    final int left = (captureWidth - renderWidth) / 2;
    final int top = (captureHeight - renderHeight) / 2;
    final int right = captureWidth - 1 - left;
    final int bottom = captureHeight - 1 - top;
    croppedRect.set(left, top, right, bottom);
  }

  @Override
  public void onCameraOpened(final boolean shouldFlipTexture) {
    cameraIsOpened = true;
    this.shouldFlipTexture = shouldFlipTexture;
    if (cameraStateCallback != null) {
      mainThreadHandler.post(new Runnable() {
        @Override
        public void run() {
          // Checked again because setCameraStateCallback may clear the callback between posting
          // and running on the main thread.
          if (cameraStateCallback != null) {
            cameraStateCallback.onCameraOpened(shouldFlipTexture);
          }
        }
      });
    }
  }

  @Override
  public void onCameraOpenError(Exception error) {
  }

  @Override
  public void onCameraSuspended() {
    // Makes processFrame skip drawing until the renderer reports the camera open again.
    cameraIsOpened = false;
  }

  @Override
  public Size getIdealCaptureSize() {
    return VideoSpecification.getOutgoingNoEffectsVideoSpec().getSize();
  }

}
