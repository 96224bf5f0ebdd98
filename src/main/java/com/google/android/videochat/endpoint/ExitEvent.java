package com.google.android.videochat.endpoint;

/**
 * Indicates that the remote participant has left the room, or has been removed from the room.
 */
public class ExitEvent implements EndpointEvent {

  /**
   * Boxed so null can mean no error code; check for null before unboxing.
   */
  private final Integer mExitEventErrorCode;

  public ExitEvent(Integer errorCode) {
    this.mExitEventErrorCode = errorCode;
  }

  /**
   * Returns the error code of this exit, or null if there is none.
   */
  public Integer getExitEventErrorCode() {
    return mExitEventErrorCode;
  }
}
