package com.google.android.videochat.endpoint;

/**
 * Endpoint's media (video and audio) have been blocked or unblocked.
 */
public class MediaBlockEvent implements EndpointEvent {

  /**
   * Null means the media was unblocked; otherwise this holds the blocking endpoint.
   */
  private final Endpoint mBlocker;

  public MediaBlockEvent(Endpoint blocker) {
    mBlocker = blocker;
  }

  /**
   * Returns null if the media has been unblocked.
   */
  public Endpoint getBlocker() {
    return mBlocker;
  }
}
