package com.google.android.libraries.hangouts.video;

import android.graphics.Rect;

/**
 * Base for anything that can be used as a video source on the GPU.
 */
public abstract class VideoSource {
  /**
   * GlManager to use to get the sources.
   */
  public final GlManager glManager;

  /**
   * Used to request rendering of a frame.
   */
  public boolean isDirty = false;

  /**
   * True if this particular video source rendered a valid output since the last
   * reset.
   */
  private volatile boolean isVideoValid = false;

  /**
   * Participant that this source belongs to.
   */
  public final Participant participant;

  /**
   * Should the video be muted at it's source. Notably, for self-video there are
   * times we want to send just a blank signal to the engine instead of the real
   * video.
   */
  public boolean isVideoMuted = true;

  /**
   * Creates a new instance.
   *
   * @param glManager GlManager used.
   * @param participant Participant that owns the video source.
   */
  VideoSource(GlManager glManager, Participant participant) {
    this.glManager = glManager;
    this.participant = participant;
  }

  /**
   * Processes input data (e.g. YUV data into RGBA data) and optionally formats
   * it to the output surface (e.g. YUV frames for SDK video) if this video
   * source is in direct involvment with the output. No processing happens if
   * the video source is not dirty.
   */
  abstract void processFrame();

  /**
   * Notifies this video source that a source texture was used to render to it's
   * output as a way to forward the valid indicator to the next hop.
   */
  void outputRenderComplete() {
    // Validity is latched: only the first completed render while unmuted and dirty sets it and
    // notifies the participant. Later renders stay silent until setVideoMute clears the flag.
    if (!isVideoValid && !isVideoMuted && isDirty) {
      isVideoValid = true;
      participant.markDirty();
    }
  }

  /**
   * Releases all held resources and textures; allows this video source to be
   * safely thrown away.
   */
  abstract void release();

  /**
   * Returns a displayable name for debugging purposes. It does not have to be
   * unique.
   */
  abstract String getDebugName();

  /**
   * Indicates if this video source needs to process a frame; this does not mean
   * the frame should be useable/valid (e.g. if muted).
   */
  boolean isDirty() {
    return isDirty;
  }

  /**
   * Returns a {@code GL_TEXTURE_2D} with the most result {@code RGBA} rendering
   * of this video source (may return 0, if no valid frame was ever written). It
   * does not indicate if the frame is muted!
   */
  abstract int getTextureName();

  /**
   * Indicates if this video source is currently flipped when
   * {@link #getTextureName()} is used to render.
   */
  boolean shouldFlipTexture() {
    // Default is an unflipped texture; subclasses whose output is upside down override this.
    return false;
  }

  /**
   * Indicates if the rendered texture is {@code GL_TEXTURE_2D} or
   * {@code GL_TEXTURE_EXTERNAL_OES}.
   */
  boolean isExternalTexture() {
    // Default is a plain GL_TEXTURE_2D; VideoSourceRenderer passes this flag on to setInputInfo.
    return false;
  }

  /**
   * Indicates whether this video source produced rgba texture output with a
   * valid frame.
   */
  boolean isVideoValid() {
    return isVideoValid;
  }

  /**
   * Returns the width of the current texture video.
   */
  abstract int getWidth();

  /**
   * Returns the height of the current texture video.
   */
  abstract int getHeight();

  /**
   * If instructed to mute, the texture video source marks the texture as
   * invalid.
   *
   * @param mute true if muting, false if un-muting.
   */
  void setVideoMute(boolean mute) {
    if (isVideoMuted != mute) {
      // A change of mute state invalidates the current output.
      isVideoMuted = mute;
      // Clearing validity lets the next qualifying outputRenderComplete set it again and mark the
      // participant dirty once more.
      isVideoValid = false;
    }
  }

  /**
   * Returns the cropped rectangle for the video which, when "zoomed" back to
   * the same aspect ratio as the original video, will produce the output video.
   * May be null if no cropping is desired.
   *
   * @return cropped rectangle.
   */
  Rect getCroppedRect() {
    // With the default null, VideoSourceRenderer applies zero cropping on all four edges.
    return null;
  }
}
