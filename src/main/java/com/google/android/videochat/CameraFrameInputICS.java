package com.google.android.videochat;

import android.graphics.SurfaceTexture;

import com.google.android.videochat.util.GLStopWatch;
import com.google.android.videochat.util.TransformMatrices;
import com.google.android.videochat.util.GlUtils;

/**
 * This class runs a GL pipeline on camera frames. It owns the SurfaceTexture for the camera being
 * rendered, and gives the outputs to the next stage in the pipeline using the renderer manager.
 */
final class CameraFrameInputICS {

  private static class CameraInputData {
    public float[] selfFrameTransform;
  }

  /**
   * Set once in the constructor and used for the whole lifetime of this object.
   */
  private final CameraInterface mCamera;
  private final RendererManager mRendererManager;

  private int mCameraRendererID = -1;
  private int mCameraOutputTextureName;

  /**
   * Null until setRotation runs, so setRotation must be called before the first frame is rendered.
   */
  private float[] mRotationTransform;

  // Timestamp for the last camera frame.
  private long mLastCameraFrameTimeNs;

  // For storing self frame data to pass to encoder.
  private SurfaceTexture mCameraSurfaceTexture;
  // Flag signalling a new self frame is ready to be rendered. Needs to be volatile since it's
  // manipulated from different threads.
  // |mSelfFrameReadyLock| is for synchronization.
  volatile boolean mSelfFrameReady = false; // Accessed by the frame available listener.
  final Object mSelfFrameReadyLock = new Object();

  // Debug stopwatch for camera rendering.
  private final GLStopWatch mCameraStopWatch = new GLStopWatch("SelfVideo.camera");
  private final CameraInputData mCameraInputData = new CameraInputData();

  // 4x4 transform matrices for the frame received from the camera.
  private final float[] mCameraTransformMatrix = new float[16];
  /**
   * The same array object is filled and passed to the renderer on every frame.
   */
  private final float[] mSelfViewTransformMatrix = new float[16];

  CameraFrameInputICS(RendererManager rendererManager, CameraInterface camera) {
    mRendererManager = rendererManager;
    mCameraRendererID = mRendererManager.instantiateRenderer(1);
    mCamera = camera;
  }

  /**
   * Creates and sets up grfx objects after it is called. Meant to be called inside an active GL
   * context.
   */
  void initializeGLContext() {
    SurfaceTexture oldSurfaceTexture = mCameraSurfaceTexture;
    // Drops any frame signal left over from an earlier context.
    synchronized (mSelfFrameReadyLock) {
      mSelfFrameReady = false;
    }

    int cameraInputTextureName = GlUtils.createExternalTexture();
    mCameraSurfaceTexture = new SurfaceTexture(cameraInputTextureName);
    mCameraSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
      @Override
      public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (mSelfFrameReadyLock) {
          mSelfFrameReady = true;
        }
      }
    });
    // -1 means no frame has arrived since this context was set up.
    mLastCameraFrameTimeNs = -1;
    mCamera.setPreviewSurfaceTexture(mCameraSurfaceTexture);
    releaseSurfaceTexture(oldSurfaceTexture);

    // The input and output for the camera renderer are both here.
    mRendererManager.setIntParam(mCameraRendererID, "sub_intex", cameraInputTextureName);
    mRendererManager.initializeGLContext(mCameraRendererID);

    // Read only after the renderer's GL setup, which is where the output texture is made.
    mCameraOutputTextureName = mRendererManager.getIntParam(mCameraRendererID, "sub_outtex");
  }

  /**
   * Releases the camera renderer held by this class. This should be called when the context is
   * destroyed.
   */
  void release() {
    mCamera.setPreviewSurfaceTexture(null);
    releaseSurfaceTexture(mCameraSurfaceTexture);
    mCameraSurfaceTexture = null;
    mRendererManager.releaseRenderer(mCameraRendererID);
  }

  private static void releaseSurfaceTexture(SurfaceTexture surfaceTexture) {
    if (surfaceTexture != null) {
      surfaceTexture.setOnFrameAvailableListener(null);
      surfaceTexture.release();
    }
  }

  /**
   * Check if a new frame is received and render if true. If there is no new frame, nothing would
   * be rendered this time.
   *
   * @return {@code true} if a new frame is received from camera.
   */
  boolean render() {

    // Check if there is a camera frame ready.
    boolean selfFrameReady = false;
    // Reads and clears the flag in one step, so each signal leads to one updateTexImage. Frames
    // that arrive between two render calls merge into one update.
    synchronized (mSelfFrameReadyLock) {
      selfFrameReady = mSelfFrameReady;
      if (mSelfFrameReady) {
        mSelfFrameReady = false;
      }
    }

    if (selfFrameReady) {
      // Snapshot the current image from the SurfaceTexture.
      mCameraSurfaceTexture.updateTexImage();
      mLastCameraFrameTimeNs = mCameraSurfaceTexture.getTimestamp();

      mCameraSurfaceTexture.getTransformMatrix(mCameraTransformMatrix);
      // The camera's own texture transform is combined with the rotation set by setRotation.
      TransformMatrices.multiply(mCameraTransformMatrix, mRotationTransform, mSelfViewTransformMatrix);
      // Render the frame.
      mCameraInputData.selfFrameTransform = mSelfViewTransformMatrix;
      mRendererManager.renderFrame(mCameraRendererID, mCameraInputData, null);
    }
    return selfFrameReady;
  }

  /**
   * Sets whether the camera frame needs to be flipped.
   */
  void setFlipNeeded(boolean flipNeeded) {
    int flipNeededAsInt = flipNeeded ? 1 : 0;
    mRendererManager.setIntParam(mCameraRendererID, "sub_flipinput", flipNeededAsInt);
  }

  /**
   * Set the output dimensions of the camera renderer.
   */
  void setOutputSize(Size outputSize) {
    mRendererManager.setIntParam(
        mCameraRendererID, "sub_outdims", outputSize.getEncodedDimensions());
  }

  /** @return timestamp in nanoseconds of the last camera frame or -1 if none. */
  long getMostRecentCameraFrameTimeNs() {
    return mLastCameraFrameTimeNs;
  }

  /**
   * Sets the clockwise rotation of the camera frame video.
   * @param orientation The rotation in degrees clockwise.
   */
  void setRotation(int orientation) {
    // Any other value, such as -90 or 360, falls back to the identity matrix.
    switch (orientation) {
      case 90:
        mRotationTransform = TransformMatrices.rotate90();
        break;
      case 180:
        mRotationTransform = TransformMatrices.rotate180();
        break;
      case 270:
        mRotationTransform = TransformMatrices.rotate270();
        break;
      case 0: // Fall through.
      default:
        mRotationTransform = TransformMatrices.identity();
    }
  }

  int getOutputTextureName() {
    return mCameraOutputTextureName;
  }
}
