package com.google.android.videochat.endpoint;

import com.google.android.videochat.util.Preconditions;

/**
 * Indicates that the remote user has muted themself, or someone else muted them, or someone else
 * unmuted them.
 */
public class AudioMuteEvent implements EndpointEvent {

  private final boolean mIsMuted;
  private final Endpoint mMuter;

  public AudioMuteEvent(boolean isMuted, Endpoint muter) {
    // The check requires a null muter when unmuting, so an unmute event always reports
    // isRemoteAction() false.
    Preconditions.checkArgument(isMuted || null == muter);
    this.mIsMuted = isMuted;
    this.mMuter = muter;
  }

  public boolean isMuted() {
    return mIsMuted;
  }

  public boolean isRemoteAction() {
    return mMuter != null;
  }

  public Endpoint getMuter() {
    return mMuter;
  }
}
