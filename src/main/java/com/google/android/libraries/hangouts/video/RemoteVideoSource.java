/*
 * Drives a remote participant's incoming video through a decoder and a renderer, with GL work done
 * on the GL manager's event queue. The constructor asks the decoder manager for a decoder and
 * picks a renderer to match it. beginProcessingVideo binds the decoder to the endpoint's first
 * SSRC, then queues a flag change. processFrame then sets up the renderer's GL context once a
 * non-zero SSRC exists, and records frame size and crop after each draw that changes them.
 * stopProcessingVideo queues a teardown that swaps in a new decoder and renderer, so the next
 * begin starts from scratch.
 */
package com.google.android.libraries.hangouts.video;

import android.graphics.Rect;

import com.google.android.libraries.hangouts.video.endpoint.Endpoint;

import java.util.List;

/**
 * A {@link VideoSource} that renders incoming video from a remote participant.
 */
public class RemoteVideoSource extends VideoSource {

  /**
   * Holds zero until processFrame has set up the renderer's GL context.
   */
  private int textureName;
  private int videoWidth;
  private int videoHeight;
  private Rect croppedRect;
  private final RemoteRenderer.RendererFrameOutputData frameOutputData;

  boolean initialized;
  Decoder decoder;
  Renderer renderer;
  final DecoderManager decoderManager;

  boolean processVideo;
  final RendererManager rendererManager;

  /**
   * Create a new remote video source.
   */
  public RemoteVideoSource(RendererManager rendererManager, DecoderManager decoderManager,
      GlManager glManager, Participant participant) {
    super(glManager, participant);

    this.frameOutputData = new RemoteRenderer.RendererFrameOutputData();
    this.initialized = false;
    this.processVideo = false;
    this.croppedRect = new Rect();
    this.decoderManager = decoderManager;
    this.rendererManager = rendererManager;
    this.decoder = decoderManager.createDecoder();
    this.renderer = pickRenderer(rendererManager);
    isVideoMuted = participant.getEndpoint().isVideoMuted();
  }

  /**
   * When the decoder manager returns no decoder, the plain remote renderer is used;
   * isExternalTexture reports the same choice.
   */
  final Renderer pickRenderer(RendererManager rendererManager) {
    return decoder == null ? rendererManager.createRemoteRenderer(null)
        : rendererManager.createAcceleratedRemoteRenderer(decoder);
  }

  @Override
  public void release() {
    renderer.release();
  }

  /**
   * Start processing video data from this source. You must call this in order
   * to have this source generate video frames.
   * <p>
   * Calling this method on an already processing source has no effect.
   */
  public void beginProcessingVideo() {
    if (!processVideo) {
      if (decoder != null) {
        Endpoint endpoint = participant.getEndpoint();
        // With no SSRC the decoder cannot be bound, so the call starts nothing and must be
        // repeated once the endpoint has one.
        if (endpoint.getVideoSsrcs().size() == 0) {
          return;
        }
        decoder.setSourceId(endpoint.getVideoSsrcs().get(0));
      }
      // The flag is set on the GL thread, where processFrame reads it, so the change takes effect
      // in order with other queued GL events.
      glManager.queueEvent(new Runnable() {
        @Override
        public void run() {
          processVideo = true;
        }
      });
    }
  }

  /**
   * Stop processing video data from this {@link VideoSource}. You can resume
   * processing by calling {@link #beginProcessingVideo()}.
   * <p>
   * Calling this method on an already stopped source has no effect.
   */
  public void stopProcessingVideo() {
    // Without a decoder or renderer this call does nothing, so such a source keeps processing.
    if (processVideo && (decoder != null) && (renderer != null)) {
      glManager.queueEvent(new Runnable() {
        @Override
        public void run() {
          renderer.release();
          // A new decoder and renderer pair is built, and initialized is cleared so the next
          // processFrame redoes GL setup for the new renderer.
          decoder = decoderManager.createDecoder();
          renderer = pickRenderer(rendererManager);
          initialized = false;
          processVideo = false;
        }
      });
    }
  }

  @Override
  void processFrame() {
    if (processVideo) {
      if (!initialized) {
        List<Integer> videoSsrcs = participant.getEndpoint().getVideoSsrcs();
        // For example, SSRCs [0] counts as unusable, so setup is retried on a later frame.
        if (videoSsrcs.isEmpty() || videoSsrcs.get(0) == 0) {
          return;
        }
        renderer.initializeGLContext();
        textureName = renderer.getOutputTextureName();
        initialized = true;
      }

      isDirty = renderer.drawTexture(null, frameOutputData);
      // Size and crop change only on a new texture or size change with positive dimensions; a 0x0
      // frame keeps the previous values.
      if (isDirty && (frameOutputData.updatedTexture || frameOutputData.frameSizeChanged)
          && frameOutputData.frameWidth > 0 && frameOutputData.frameHeight > 0) {
        videoWidth = frameOutputData.frameWidth;
        videoHeight = frameOutputData.frameHeight;
        croppedRect.set(frameOutputData.cropLeft, frameOutputData.cropTop,
            frameOutputData.cropRight, frameOutputData.cropBottom);
      }
    }
  }

  @Override
  String getDebugName() {
    return "Remote:" + this.hashCode();
  }

  @Override
  int getTextureName() {
    return textureName;
  }

  @Override
  boolean shouldFlipTexture() {
    return false;
  }

  @Override
  boolean isExternalTexture() {
    return decoder != null;
  }

  @Override
  int getWidth() {
    return videoWidth;
  }

  @Override
  int getHeight() {
    return videoHeight;
  }

  @Override
  Rect getCroppedRect() {
    return croppedRect;
  }

  public VideoViewRequest createVideoViewRequest(Participant primaryParticipant) {
    VideoViewRequest viewReq = null;
    Endpoint endpoint = participant.getEndpoint();
    List<Integer> videoSsrcs = endpoint.getVideoSsrcs();
    // Skip endpoints without a usable (non-zero) SSRC.
    if (!endpoint.isVideoMuted() && !endpoint.isMediaBlocked() && !videoSsrcs.isEmpty()
        && videoSsrcs.get(0) != 0) {
      // The primary participant gets the primary incoming spec's size and frame rate; everyone
      // else gets the secondary spec.
      VideoSpecification spec = (participant == primaryParticipant)
          ? VideoSpecification.getIncomingPrimaryVideoSpec()
          : VideoSpecification.getIncomingSecondaryVideoSpec();
      viewReq = new VideoViewRequest(videoSsrcs.get(0), renderer, spec.getSize().width,
          spec.getSize().height, spec.getFrameRate());
    }
    // Null when the endpoint is muted, blocked or has no usable SSRC.
    return viewReq;
  }
}
