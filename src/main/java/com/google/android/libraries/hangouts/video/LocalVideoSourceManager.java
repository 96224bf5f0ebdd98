/*
 * Keeps one stable video source registered with the GL manager and the local participant, and
 * swaps the real capture source behind it (camera, custom surface input or screen capture) as
 * callers choose one through setSource. Each start method either reuses the current source when it
 * already has the needed type, or builds a new one and passes it to changeSource, which installs
 * it under sourceChangeLock and releases the old one. Mute publishing and encoding wait until
 * onMediaStarted sets mediaConnected and the local participant has an endpoint. Callers learn of
 * finished changes through callServiceCallbacks.onLocalVideoSourceChanged.
 */
package com.google.android.libraries.hangouts.video;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.HashSet;
import java.util.Set;

import junit.framework.Assert;

class LocalVideoSourceManager extends CallStateListener.AbstractCallStateListener {

  /**
   * Computed once when the class loads, so later changes in camera or screen-capture availability
   * are not reflected in this set.
   */
  private static Set<Integer> supportedVideoSources = detectSupportedSources();

  /**
   * Orders source swaps against the wrapper's delegating calls, so a frame is never processed on a
   * source that changeSource is in the middle of releasing.
   */
  final Object sourceChangeLock = new Object();
  final CallServiceCallbacks callServiceCallbacks;
  final VideoChat videoChat;
  private final Context context;
  private final GlManager glManager;
  private final RendererManager rendererManager;
  ParticipantManager participantManager;
  private final EncoderManager encoderManager;
  private final LocalVideoSourceWrapper localVideoSourceWrapper;
  /**
   * The real source behind the wrapper, or null when none is active; replaced only through
   * changeSource and cleared by release.
   */
  LocalVideoSource localVideoSource;
  /**
   * Last camera or custom-input choice that setSource accepted; screen capture never stores itself
   * here, so stopping screen capture can fall back to this value.
   */
  private VideoSourceInfo lastVideoSourceInfo;
  final Participant localParticipant;
  /**
   * Set once by onMediaStarted and never cleared in this class.
   */
  private boolean mediaConnected = false;
  /**
   * Starts muted, and changeSource copies the current value onto every new source before
   * installing it.
   */
  boolean muted = true;

  public LocalVideoSourceManager(Context context, GlManager glManager,
      RendererManager rendererManager, CallServiceCallbacks callServiceCallbacks,
      ParticipantManager participantManager) {
    this.context = context;
    this.callServiceCallbacks = callServiceCallbacks;
    this.videoChat = VideoChat.getInstance();
    this.glManager = glManager;
    this.rendererManager = rendererManager;
    this.participantManager = participantManager;
    // This registration is what delivers onMediaStarted; release removes it.
    videoChat.addListener(this);
    encoderManager = new EncoderManager(context);
    localParticipant = participantManager.getLocalParticipant();
    localVideoSourceWrapper = new LocalVideoSourceWrapper();
    // GlManager and the participant hold only the wrapper, so later source swaps need no
    // re-registration with either.
    glManager.addVideoSource(localVideoSourceWrapper);
    localParticipant.setVideoSource(localVideoSourceWrapper);
  }

  // Source types: 1 = front camera, 2 = back camera, 3 = custom input, 4 = screen capture.
  private static Set<Integer> detectSupportedSources() {
    Set<Integer> sources = new HashSet<Integer>(4);
    // Custom input is always offered; the other three types depend on hardware or platform checks.
    sources.add(3);
    CameraInterface cameraInterface = CameraInterface.getInstance();
    if (cameraInterface.hasFrontCamera()) {
      sources.add(1);
    }
    if (cameraInterface.hasBackCamera()) {
      sources.add(2);
    }
    if (ScreenCaptureVideoSource.isSupported()) {
      sources.add(4);
    }
    return sources;
  }

  /**
   * Returns the shared set itself rather than a copy.
   */
  public static Set<Integer> getSupportedSources() {
    return supportedVideoSources;
  }

  public void release() {
    // Detaching from VideoChat and GlManager and releasing the active source all happen under the
    // lock, so no wrapper call can reach the source after it is released; the encoder is released
    // last, outside the lock.
    synchronized(sourceChangeLock) {
      videoChat.removeListener(this);
      glManager.removeVideoSource(localVideoSourceWrapper);
      if (localVideoSource != null) {
        localVideoSource.release();
        localVideoSource = null;
      }
    }
    encoderManager.release();
  }

  public VideoSource getSource() {
    return localVideoSourceWrapper;
  }

  public void setMuted(boolean muted) {
    // The previous value is kept so the participant is marked dirty only on a real change:
    // setMuted(true) while already muted still pushes the value to the source and VideoChat but
    // skips markDirty.
    boolean previouslyMuted = this.muted;
    this.muted = muted;

    if (localVideoSource != null) {
      localVideoSource.setVideoMute(muted);
    }
    maybeUpdateVideoChatVideoMuteState();
    if (muted != previouslyMuted) {
      localParticipant.markDirty();
    }
  }

  /**
   * Does nothing before media connects; once connected, with no endpoint yet it registers a
   * listener that retries after the local participant with an endpoint is added.
   */
  final void maybeUpdateVideoChatVideoMuteState() {
    if (mediaConnected) {
      if (localParticipant.getEndpoint() != null) {
        // Update VideoChat.
        localParticipant.getEndpoint().setVideoMuted(muted);
        // The endpoint flag is set whenever there is an endpoint, but the mute state is published
        // only while VideoChat has a current call.
        if (videoChat.getCurrentCall() != null) {
          videoChat.publishVideoMuteState(muted);
        }
      } else {
        // Wait for the local participant's endpoint to appear, then apply the mute state.
        participantManager.addListener(
            new ParticipantManager.AbstractListener() {
              @Override
              public void onParticipantAdded(Participant participant) {
                // Removing the listener only after this check means additions of other
                // participants, or of the local one still lacking an endpoint, leave it waiting.
                if (participant.isLocalUser() && localParticipant.getEndpoint() != null) {
                  participantManager.removeListener(this);
                  maybeUpdateVideoChatVideoMuteState();
                  maybeStartEncoding();
                }
              }
            });
      }
    }
  }

  /**
   * Called from changeSource, onMediaStarted and the endpoint listener, so whichever of media
   * start, source install or endpoint arrival happens last is what starts encoding.
   */
  final void maybeStartEncoding() {
    if (mediaConnected && localVideoSource != null && localParticipant.getEndpoint() != null) {
      localVideoSource.startEncoding();
    }
  }

  private void startCameraCapture(VideoSourceInfo videoSourceInfo) {
    final VideoSourceInfo nextVideoSourceInfo;
    // With no info given, the front camera is preferred and the back camera is the fallback; the
    // assertion fails if the device has neither.
    if (videoSourceInfo == null) {
      CameraInterface cameraInterface = CameraInterface.getInstance();
      if (cameraInterface.hasFrontCamera()) {
        // Default to the front camera if there is one.
        nextVideoSourceInfo =
            new VideoSourceInfo().setSourceType(1);
      } else {
        // Must have a back camera then since we're starting a camera but there's no front camera.
        Assert.assertTrue("Attempted to start camera capture without any cameras!",
            cameraInterface.hasBackCamera());
        nextVideoSourceInfo =
            new VideoSourceInfo().setSourceType(2);
      }
    } else {
      nextVideoSourceInfo = videoSourceInfo;
    }

    // Built fresh on every call so the report carries the info chosen in this call, even when an
    // existing camera source is reused.
    CameraVideoSource.Callback cameraStateCallback = new CameraVideoSource.Callback() {
      @Override
      public void onCameraOpened(boolean success) {
        // This only indicates that we are done opening the camera, not whether it succeeded.
        callServiceCallbacks.onLocalVideoSourceChanged(nextVideoSourceInfo, null);
      }
    };
    CameraVideoSource cameraVideoSource;
    // Reusing an existing camera source means switching between front and back only swaps the
    // callback and the camera, without tearing the source down.
    if (localVideoSource instanceof CameraVideoSource) {
      // Just change settings of the existing source.
      cameraVideoSource = (CameraVideoSource) localVideoSource;
      cameraVideoSource.setCameraStateCallback(cameraStateCallback);
    } else {
      // Create the video source.
      cameraVideoSource = new CameraVideoSource(context, rendererManager, glManager,
          encoderManager, cameraStateCallback, localParticipant);
      changeSource(cameraVideoSource);
    }

    // True selects the front camera (type 1); any other type, in practice the back camera, passes
    // false.
    cameraVideoSource.useCamera(
        nextVideoSourceInfo.getSourceType() == 1);
  }

  private void startCustomInput(final VideoSourceInfo videoSourceInfo) {
    // When the source's SurfaceTexture is ready, it is wrapped in a Surface sized by the requested
    // width and height and handed to callers to draw custom frames into.
    CustomVideoSource.SurfaceReadyCallback readyCallback =
        new CustomVideoSource.SurfaceReadyCallback() {
          @Override
          public void onReady(SurfaceTexture surface) {
            SurfaceWrapper wrapper = new SurfaceWrapper(new Surface(surface),
                videoSourceInfo.getWidth(),
                videoSourceInfo.getHeight(),
                false);
            callServiceCallbacks.onLocalVideoSourceChanged(videoSourceInfo, wrapper);
          }
        };
    CustomVideoSource customVideoSource;
    if (localVideoSource instanceof CustomVideoSource) {
      customVideoSource = (CustomVideoSource) localVideoSource;
    } else {
      customVideoSource = new CustomVideoSource(context, rendererManager, glManager,
          encoderManager, localParticipant);
      changeSource(customVideoSource);
    }
    // Runs for both reused and new sources, so a new size or frame rate also applies to a custom
    // source that is already active.
    customVideoSource.setEncodeParameters(
        new Size(videoSourceInfo.getWidth(), videoSourceInfo.getHeight()),
        videoSourceInfo.getFrameRate(), readyCallback);
  }

  private void startScreenCapture(final VideoSourceInfo videoSourceInfo) {
    ScreenCaptureVideoSource screenCaptureVideoSource;
    if (!(localVideoSource instanceof ScreenCaptureVideoSource)) {
      // Switching to screen capture from elsewhere
      final VideoSourceInfo lastVideoSourceInfo = this.lastVideoSourceInfo;
      ScreenCaptureVideoSource.Callback callback = new ScreenCaptureVideoSource.Callback() {

        @Override
        public void onCaptureStarted() {
          callServiceCallbacks.onLocalVideoSourceChanged(videoSourceInfo, null);
        }

        @Override
        public void onCaptureStopped() {
          if (lastVideoSourceInfo == null) {
            // No previous source to go back to.
            switchToNullSource();
          } else {
            // Try to go back to what we were using before.
            setSource(lastVideoSourceInfo);
          }
        }
      };
      screenCaptureVideoSource = new ScreenCaptureVideoSource(context, rendererManager, glManager,
          encoderManager, callback, localParticipant);
      changeSource(screenCaptureVideoSource);
    }
    ((ScreenCaptureVideoSource) localVideoSource).startCapture();
  }

  private void changeSource(LocalVideoSource newVideoSource) {
    // The new source gets the mute state before it becomes visible to the wrapper, encoding is
    // tried on it, and the old source is released last while the lock is still held, so
    // processFrame cannot reach a released source; null is accepted and leaves no active source.
    synchronized (sourceChangeLock) {
      final LocalVideoSource oldLocalVideoSource = localVideoSource;
      if (newVideoSource != null) {
        newVideoSource.setVideoMute(muted);
      }
      localVideoSource = newVideoSource;
      maybeStartEncoding();
      if (oldLocalVideoSource != null) {
        oldLocalVideoSource.release();  // keep this call locked.
      }
    }
  }

  final void switchToNullSource() {
    changeSource(null);
    // Callers are told after the source is dropped, with null for both info and surface.
    callServiceCallbacks.onLocalVideoSourceChanged(null, null);
  }

  /**
   * Unsupported cameras or screen capture are logged as errors and return with the current source
   * untouched; unknown types are logged at debug level and ignored.
   */
  public void setSource(VideoSourceInfo videoSourceInfo) {
    if (videoSourceInfo == null) {
      VideoLog.info("vclib", "null videoSourceInfo in LocalVideoSourceManager::setSource");
      switchToNullSource();
    } else {
      VideoLog.info("vclib", "setSource: " + videoSourceInfo.getSourceType());
      CameraInterface cameraInterface = CameraInterface.getInstance();
      switch (videoSourceInfo.getSourceType()) {
        case 1: // front camera
          if (!cameraInterface.hasFrontCamera()) {
            VideoLog.error("vclib", "Attempted to use the front camera, but it isn't supported");
            return;
          }
          startCameraCapture(videoSourceInfo);
          lastVideoSourceInfo = videoSourceInfo;
          break;
        case 2: // back camera
          if (!cameraInterface.hasBackCamera()) {
            VideoLog.error("vclib","Attempted to use the rear camera, but it isn't supported");
            return;
          }
          startCameraCapture(videoSourceInfo);
          lastVideoSourceInfo = videoSourceInfo;
          break;
        case 3: // custom input
          startCustomInput(videoSourceInfo);
          lastVideoSourceInfo = videoSourceInfo;
          break;
        case 4: // screen capture
          if (!ScreenCaptureVideoSource.isSupported()) {
            VideoLog.error("vclib",
                "Attempted to use screen capture, but it isn't supported");
            return;
          }
          startScreenCapture(videoSourceInfo);
          // lastVideoSourceInfo is deliberately left unchanged here so onCaptureStopped can return
          // to the source used before screen capture.
          break;
        default: {
          int sourceType = videoSourceInfo.getSourceType();
          VideoLog.debug("vclib", "Ignoring invalid source: " + sourceType);
          break;
        }
      }
    }
  }

  @Override
  public void onMediaStarted(CallState state) {
    // Setting the flag first lets both follow-up calls pass their mediaConnected check.
    mediaConnected = true;
    maybeUpdateVideoChatVideoMuteState();
    maybeStartEncoding();
  }

  /**
   * A wrapper for whatever localVideoSource happens to be, so that we register just one video
   * source with GlManager and it's persistent for the ParticipantManager.
   */
  class LocalVideoSourceWrapper extends VideoSource {

    LocalVideoSourceWrapper() {
      super(null, localParticipant);
    }

    @Override
    void release() {
    }

    @Override
    void processFrame() {
      // Each delegating call takes the lock so it sees either the old source or the new one, never
      // one being released.
      synchronized (sourceChangeLock) {
        if (localVideoSource != null) {
          localVideoSource.processFrame();
        }
      }
    }

    @Override
    boolean isDirty() {
      synchronized (sourceChangeLock) {
        return localVideoSource == null ? false : localVideoSource.isDirty();
      }
    }

    @Override
    void outputRenderComplete() {
      synchronized (sourceChangeLock) {
        if (localVideoSource != null) {
          localVideoSource.outputRenderComplete();
        }
      }
    }

    @Override
    boolean isVideoValid() {
      synchronized (sourceChangeLock) {
        return localVideoSource == null ? false : localVideoSource.isVideoValid();
      }
    }

    @Override
    void setVideoMute(boolean muted) {
      synchronized (sourceChangeLock) {
        if (localVideoSource != null) {
          localVideoSource.setVideoMute(muted);
        }
      }
    }

    @Override
    String getDebugName() {
      return localVideoSource == null ? "None" : localVideoSource.getDebugName();
    }

    @Override
    int getTextureName() {
      synchronized (sourceChangeLock) {
        // With no active source the wrapper reports texture 0, zero size, a null crop rect and
        // false flags.
        return localVideoSource == null ? 0 : localVideoSource.getTextureName();
      }
    }

    @Override
    int getWidth() {
      synchronized (sourceChangeLock) {
        return localVideoSource == null ? 0 : localVideoSource.getWidth();
      }
    }

    @Override
    Rect getCroppedRect() {
      synchronized (sourceChangeLock) {
        return localVideoSource == null ? null : localVideoSource.getCroppedRect();
      }
    }

    @Override
    int getHeight() {
      synchronized (sourceChangeLock) {
        return localVideoSource == null ? 0 : localVideoSource.getHeight();
      }
    }

    @Override
    boolean shouldFlipTexture() {
      synchronized (sourceChangeLock) {
        return localVideoSource == null ? false : localVideoSource.shouldFlipTexture();
      }
    }

    @Override
    boolean isExternalTexture() {
      synchronized (sourceChangeLock) {
        return localVideoSource == null ? false : localVideoSource.isExternalTexture();
      }
    }
  }
}
