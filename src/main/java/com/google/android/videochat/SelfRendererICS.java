/*
 * Camera frames are drawn into a texture by a camera input, passed through an effects manager when
 * an effects provider is found, and the resulting texture is both published as the self-view
 * output and used for encoding. Encoding goes either through an Encoder object or through a
 * separate renderer instance owned by the renderer manager. Geometry flows from onCameraOpened
 * through onFrameSizesChanged into renderer parameters, the camera input and the callback. Drawing
 * stays disabled after initializeGLContext until onFrameSizesChanged has run with a known capture
 * size. Camera and size methods run on the main thread, release runs on the render thread, and
 * effects changes are moved onto the GL thread queue.
 */
package com.google.android.videochat;

import android.content.Context;
import android.os.Handler;

import com.google.android.libraries.hangouts.video.EffectsConfiguration;
import com.google.android.libraries.hangouts.video.EffectsConfigurationChangeListener;
import com.google.android.libraries.hangouts.video.EffectsConfigurationProvider;
import com.google.android.videochat.util.ComponentLookup;
import com.google.android.videochat.util.GLStopWatch;
import com.google.android.videochat.util.StopWatch;
import com.google.android.videochat.util.VideoChatLog;
import com.google.android.videochat.util.ViewUtil;

/**
 * The SelfRenderer renders camera frames for encoding and provides the
 * self-video texture, optionally passed through the effects pipeline.
 */
public final class SelfRendererICS extends SelfRenderer implements EffectsConfigurationChangeListener {
  /**
   * Stopwatch for encoding our own video.
   */
  private final StopWatch mEncodeStopWatch = new GLStopWatch("SelfVideo.encode");

  // Created by mEncoderManager when the camera opens; released when it is suspended.
  private Encoder mEncoder;
  /**
   * May be null, in which case no Encoder is ever created and encodeFrame always uses the encode
   * renderer.
   */
  private final EncoderManager mEncoderManager;
  /**
   * Exists only when an effects provider was found; release nulls it, which is why setEffectsJson
   * checks for null.
   */
  private EffectsManager mEffectsManager;
  private Handler mainThreadHandler;

  /**
   * One instance is reused by every renderer-path encode, carrying the translated time of the
   * latest camera frame.
   */
  private final RendererFrameInputDataICS mCameraInputData =
      new RendererFrameInputDataICS();
  private final CameraManagerICS mCameraManager = CameraManagerICS.getInstance();

  // Renders camera frames into a texture.
  private final CameraFrameInputICS mCameraInput;

  /**
   * Changed only through setOutputTextureName, so the callback hears about every change.
   */
  private int mOutputTextureName;

  /**
   * When true, the camera buffer takes the full rotated capture size instead of the scaled buffer
   * size.
   */
  private boolean mUseMaxSizeForCameraBuffer;

  EffectsConfigurationProvider effectsConfigurationProvider;

  SelfRendererICS(RendererManager rendererManager,
      Renderer.SelfRendererThreadCallback callback, EncoderManager encoderManager, Context context) {
    super(rendererManager, callback);

    mCameraInput = new CameraFrameInputICS(mRendererManager, CameraInterface.getInstance());
    mEncodeRendererID = mRendererManager.instantiateRenderer(0);
    mainThreadHandler = new Handler(context.getMainLooper());
    // Registration is posted to the main looper, and the current configuration is applied right
    // after registering so effects match the provider from the start.
    effectsConfigurationProvider = ComponentLookup.get(context,
                                                       EffectsConfigurationProvider.class);
    if (effectsConfigurationProvider != null) {
      mEffectsManager = new EffectsManager();
      mainThreadHandler.post(new Runnable() {
        @Override
        public void run() {
          effectsConfigurationProvider.addEffectsConfigurationChangeListener(
              SelfRendererICS.this);
          onEffectsConfigurationChange(effectsConfigurationProvider
              .getEffectsConfiguration());
        }
      });
    }

    mRendererManager.registerRendererForStats(this);
    mEncoderManager = encoderManager;
  }

  @Override
  protected void onCameraOpened(Size captureSize, int orientation, boolean cameraCaptureFlip) {
    ViewUtil.ensureCalledOnMainThread();

    // An Encoder is created only when none exists, so it survives later camera opens until
    // onCameraSuspended releases it.
    if (mEncoder == null && mEncoderManager != null) {
      mEncoder = mEncoderManager.createEncoder(mCallback);
      if (mEncoder != null) {
        mEncoder.initializeGLContext();

        // On a first open this size update returns early because mCaptureSize is still null; the
        // call at the end of this method applies the real sizes.
        setUseMaxSizeForCameraBuffer(true);
      }
    }

    mCaptureSize = captureSize;
    mCameraCaptureFlip = cameraCaptureFlip;
    mCameraOrientation = orientation;

    // The rotation must be current before onFrameSizesChanged, which pushes mCameraRotation to the
    // camera input and the encode renderer.
    recomputeCameraRotation();
    mCallback.onCameraOpened(cameraCaptureFlip);
    onFrameSizesChanged();
  }

  @Override
  protected void onCameraSuspended() {
    if (mEncoder != null) {
      mEncoder.release();
      mEncoder = null;
    }
  }

  public void setUseMaxSizeForCameraBuffer(boolean enable) {
    if (VideoChatLog.isLoggable("vclib")) {
      VideoChatLog.debug("vclib",
                "setUseMaxSizeForCameraBuffer " + enable);
    }

    ViewUtil.ensureCalledOnMainThread();
    mUseMaxSizeForCameraBuffer = enable;
    onFrameSizesChanged();
  }

  @Override
  protected void onFrameSizesChanged() {
    ViewUtil.ensureCalledOnMainThread();

    if (mCaptureSize == null) {
      // We haven't received the capture camera size yet.
      // This will get called again after onCameraOpened.
      return;
    }

    // The base computation runs before any of the rotated sizes below are read.
    super.onFrameSizesChanged();

    if (mUseMaxSizeForCameraBuffer) {
      mRotatedCameraBufferSize = new Size(mRotatedCaptureSize);
    } else {
      mRotatedCameraBufferSize = new Size(mRotatedScaledCameraBufferSize);
    }

    mCameraInput.setRotation(mCameraRotation);
    mCameraInput.setFlipNeeded(mCameraCaptureFlip);

    mRendererManager.setIntParam(
        mEncodeRendererID, "c_rotation", mCameraRotation);
    mRendererManager.setIntParam(
        mEncodeRendererID, "sub_outdims", mRotatedFrameOutputSize.getEncodedDimensions());

    mRendererManager.setIntParam(
        mEncodeRendererID, "sub_indims", mRotatedScaledCameraBufferSize.getEncodedDimensions());
    if (effectsConfigurationProvider != null) {
      mEffectsManager.setIntParam("effects_outdims", mRotatedCameraBufferSize.getEncodedDimensions());
    }
    if (VideoChatLog.isLoggable("vclib")) {
      VideoChatLog.debug("vclib",
             "Self dimensions - " + "frameOutputParameters = " + getFrameOutputParameters().size +
              " mMaxFrameOutputParameters = " + mMaxFrameOutputParameters +
              " mRotatedCaptureSize = " + mRotatedCaptureSize +
              " mRotatedCameraBufferSize = " + mRotatedCameraBufferSize +
              " mRotatedScaledCameraBufferSize = " + mRotatedScaledCameraBufferSize +
              " mCameraRotation = " + mCameraRotation +
              " mRotatedFrameOutputSize = " + mRotatedFrameOutputSize);
    }
    // The clip packs the width and height margins the same way, so a 648x488 buffer with 640x480
    // output gives (8 << 16) | 8 = 524296.
    mRendererManager.setIntParam(
        mEncodeRendererID, "sub_inclip",
        (mRotatedScaledCameraBufferSize.width - mRotatedFrameOutputSize.width) << 16 |
            (mRotatedScaledCameraBufferSize.height - mRotatedFrameOutputSize.height));

    mCameraInput.setOutputSize(mRotatedCameraBufferSize);
    mCallback.onFrameGeometryChanged(mRotatedScaledCameraBufferSize.width,
                                     mRotatedScaledCameraBufferSize.height,
                                     mRotatedFrameOutputSize.width,
                                     mRotatedFrameOutputSize.height);
    if (mEncoder != null) {
      mEncoder.setInputSize(mRotatedScaledCameraBufferSize.width,
                            mRotatedScaledCameraBufferSize.height, mRotatedFrameOutputSize.width,
                            mRotatedFrameOutputSize.height, false);
    }
    // drawTexture renders nothing until this flag is set.
    mHaveInitializedCameraSettings = true;
  }

  @Override
  public void initializeGLContext() {

    if (VideoChatLog.isLoggable("vclib")) {
      VideoChatLog.debug("vclib", "initializeGLContext");
    }
    // Cleared so no frame is drawn with the new GL context until sizes are applied again.
    mHaveInitializedCameraSettings = false;

    mCameraInput.initializeGLContext();
    mRendererManager.initializeGLContext(mEncodeRendererID);

    // The camera texture feeds the effects input; when effects exist, their output texture
    // replaces it as both encode input and self-view output.
    int tex = mCameraInput.getOutputTextureName();
    if (effectsConfigurationProvider != null) {
      mEffectsManager.setIntParam("effects_intex", tex);
      mEffectsManager.initializeGLContext();
      tex = mEffectsManager.getIntParam("effects_outtex");
    }
    mRendererManager.setIntParam(mEncodeRendererID, "sub_intex", tex);

    setOutputTextureName(tex);
  }

  @Override
  public int getOutputTextureName() {
    return mOutputTextureName;
  }

  private void setOutputTextureName(int name) {
    // Only a real change reaches the callback, so setting the same name again is silent.
    if (name != mOutputTextureName) {
      mOutputTextureName = name;
      if (mCallback != null) {
        mCallback.onOutputTextureNameChanged(mOutputTextureName);
      }
    }
  }

  @Override
  public void release() {
    // Must run on the render thread, since it releases the camera input and renderers.
    ViewUtil.ensureCalledOnRenderThread();
    if (VideoChatLog.isLoggable("vclib")) {
      VideoChatLog.debug("vclib", "release enc:" + mEncodeRendererID);
    }
    mCameraInput.release();
    mRendererManager.unregisterRendererForStats(this);
    mRendererManager.releaseRenderer(mEncodeRendererID);
    if (mEncoder != null) {
      mEncoder.release();
      mEncoder = null;
    }
    if (effectsConfigurationProvider != null) {
      mEffectsManager.release();
      mEffectsManager = null;
      // Listener removal goes back to the main thread where it was added; a change queued before
      // that finds no EffectsManager and only logs a warning.
      mainThreadHandler.post(new Runnable() {
        @Override
        public void run() {
          effectsConfigurationProvider.removeEffectsConfigurationChangeListener(
              SelfRendererICS.this);
        }
      });
    }
  }

  public long getMostRecentCameraFrameTimeNs() {
    return mCameraInput.getMostRecentCameraFrameTimeNs();
  }

  @Override
  public boolean drawTexture(DrawInputParams inParams, DrawOutputParams outParams) {
    boolean drawnNewFrame = false;
    if (mHaveInitializedCameraSettings) {
      drawnNewFrame = mCameraInput.render();
    }
    // Effects run only when the camera produced a new frame, so an unchanged frame is not
    // processed twice.
    if (effectsConfigurationProvider != null && drawnNewFrame) {
      mEffectsManager.renderFrame(null, null);
    }
    return drawnNewFrame;
  }

  @Override
  public void encodeFrame() {
    // With an Encoder the current output texture is encoded directly; otherwise the frame time is
    // translated into the camera manager's time basis and the encode renderer runs.
    if (mEncoder != null) {
      mEncoder.encodeFrame(mOutputTextureName, false);
    } else {
      mCameraInputData.lastCameraFrameTimeNs = mCameraManager.getFrameTimeBasis()
          .translateFrameTime(getMostRecentCameraFrameTimeNs());

      mRendererManager.renderFrame(mEncodeRendererID, mCameraInputData, null);
    }
  }

  /**
   * Reached from the GL thread queue; new JSON can change the effects output texture, so the
   * encode input and self-view output are rerouted to it.
   */
  final void setEffectsJson(String json) {
    if (mEffectsManager == null) {
      VideoChatLog.warn("vclib", "setEffectsJson called with no EffectsManager present.");
      return;
    }
    mEffectsManager.setStringParam("effects_json", json);
    int tex = mEffectsManager.getIntParam("effects_outtex");
    mRendererManager.setIntParam(mEncodeRendererID, "sub_intex", tex);
    setOutputTextureName(tex);
  }

  @Override
  public void onEffectsConfigurationChange(final EffectsConfiguration configuration) {
    // The provider calls this on the main thread, so the update is queued for the GL thread where
    // the effects manager is used.
    mCallback.queueEventForGLThread(new Runnable() {
      @Override
      public void run() {
        setEffectsJson(configuration.getJson());
      }
    });
  }

  /**
   * Contains data needed for camera frames received on the renderer.
   */
  static class RendererFrameInputDataICS {
    /**
     * Written just before each renderer-path encode.
     */
    public long lastCameraFrameTimeNs;
  }
}
