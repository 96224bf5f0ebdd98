package com.google.android.videochat.endpoint;

/**
 * Indicates that the media source has been added or removed.
 */
public class MediaSourceEvent implements EndpointEvent {

  public static final int AUDIO_SOURCE_ADDED = 0;
  public static final int AUDIO_SOURCE_REMOVED = 1;
  public static final int VIDEO_SOURCE_ADDED = 2;
  public static final int VIDEO_SOURCE_REMOVED = 3;
  public final int type;
  public final int ssrc;

  /**
   * Create a new MediaSourceEvent.
   * @param type the type of media, one of AUDIO_SOURCE_ADDED, AUDIO_SOURCE_REMOVED,
   *          VIDEO_SOURCE_ADDED, or VIDEO_SOURCE_REMOVED.
   * @param ssrc The ssrc of the media stream
   */
  public MediaSourceEvent(int type, int ssrc) {
    // type is not validated; an int outside the four constants is stored as given. ssrc is stored
    // unchanged.
    this.type = type;
    this.ssrc = ssrc;
  }
}
