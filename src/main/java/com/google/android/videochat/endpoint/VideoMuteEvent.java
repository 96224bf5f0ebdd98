package com.google.android.videochat.endpoint;

/**
 * Indicates that the remote user has muted or unmuted themself.
 */
public class VideoMuteEvent implements EndpointEvent {

  /**
   * Unlike AudioMuteEvent, no muter is kept, so no remote action is recorded.
   */
  private final boolean mIsMuted;

  public VideoMuteEvent(boolean isMuted) {
    mIsMuted = isMuted;
  }

  public boolean isMuted() {
    return mIsMuted;
  }
}
