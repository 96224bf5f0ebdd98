package com.google.android.libraries.hangouts.video;

import android.graphics.Rect;

import unnamed.SurfaceInfo;

/**
 * Renders a {@link VideoSource} to a specific {@link SurfaceInfo}.
 */
public class VideoSourceRenderer extends TextureRenderer {
  /**
   * Surface info describing the output surface.
   */
  private SurfaceInfo surfaceInfo;

  /**
   * Video source that is rendering to the surface.
   */
  private VideoSource videoSource;

  /**
   * Last known input texture name.
   */
  private int lastInputTextureName;

  /**
   * Last known input texture width.
   */
  private int lastInputTextureWidth;

  /**
   * Last known input texture height.
   */
  private int lastInputTextureHeight;

  /**
   * Last known input texture flip status.
   */
  private boolean lastInputTextureFlip;

  /**
   * Last known input texture external status.
   */
  private boolean lastInputTextureIsExternal;

  /**
   * Last known output texture width.
   */
  private int lastOutputTextureWidth;

  /**
   * Last known output texture height.
   */
  private int lastOutputTextureHeight;

  /**
   * Last known whether output clipping was enabled.
   */
  private boolean lastEnableOutputClipping;

  /**
   * Creates a new {@code VideoSourceRenderer} object.
   */
  public VideoSourceRenderer() {
    super("Invalid");
  }

  @Override
  protected String getDebugName() {
    // Before setVideoSource is called, the name reported is "NoSource".
    return videoSource == null ? "NoSource" : videoSource.getDebugName();
  }

  /**
   * Set the video source used to render. Also sets the {@link SurfaceInfo}
   * (output surface).
   *
   * @param surfaceInfo Surface info describing the output surface.
   * @param videoSource Video source from which to render
   */
  public void setVideoSource(SurfaceInfo surfaceInfo, VideoSource videoSource) {
    this.surfaceInfo = surfaceInfo;
    this.videoSource = videoSource;
  }

  /**
   * Requires setVideoSource first; a null source or surface info throws NullPointerException here.
   */
  @Override
  public boolean drawFrame() {
    // Sanity check that the video-source has an valid texture to use.
    if ((videoSource.getTextureName() == 0) || (videoSource.getWidth() == 0)
        || (videoSource.getHeight() == 0)) {
      return false;
    }

    // Check if the texture changed.
    if (lastInputTextureName != videoSource.getTextureName()
        || lastInputTextureWidth != videoSource.getWidth()
        || lastInputTextureHeight != videoSource.getHeight()
        || lastInputTextureFlip != videoSource.shouldFlipTexture()
        || lastInputTextureIsExternal != videoSource.isExternalTexture()) {
      // Something changed, mark the new render source.
      setInputInfo(videoSource.getTextureName(), videoSource.getWidth(), videoSource.getHeight(),
          videoSource.shouldFlipTexture(), videoSource.isExternalTexture());
      Rect crop = videoSource.getCroppedRect();
      if (crop != null) {
        // The crop becomes the fraction trimmed from each edge, with right and bottom taken as
        // inclusive indices. For width 640, left 80 and right 559: 80/640 = 0.125 and
        // (640-1-559)/640 = 0.125.
        setInputCropping(
            crop.left / (float) videoSource.getWidth(),
            crop.top / (float) videoSource.getHeight(),
            (videoSource.getWidth() - 1 - crop.right) / (float) videoSource.getWidth(),
            (videoSource.getHeight() - 1 - crop.bottom) / (float) videoSource.getHeight()
            );
      } else {
        setInputCropping(0, 0, 0, 0);
      }

      lastInputTextureName = videoSource.getTextureName();
      lastInputTextureWidth = videoSource.getWidth();
      lastInputTextureHeight = videoSource.getHeight();
      lastInputTextureFlip = videoSource.shouldFlipTexture();
      lastInputTextureIsExternal = videoSource.isExternalTexture();
    }

    // Also check if the output surface changed its dimensions.
    if (lastOutputTextureWidth != surfaceInfo.getWidth()
        || lastOutputTextureHeight != surfaceInfo.getHeight()
        || lastEnableOutputClipping != surfaceInfo.isOutputClippingEnabled()) {
      // Something changed, mark the output.
      setOutputInfo(surfaceInfo.getWidth(), surfaceInfo.getHeight(),
          surfaceInfo.isOutputClippingEnabled());
      lastOutputTextureWidth = surfaceInfo.getWidth();
      lastOutputTextureHeight = surfaceInfo.getHeight();
      lastEnableOutputClipping = surfaceInfo.isOutputClippingEnabled();
    }

    return super.drawFrame();
  }
}
