package com.google.android.videochat.endpoint;

/**
 * Endpoint added to MUC.
 */
public class EnterEvent implements EndpointEvent {

  /**
   * Fixed at construction. Listeners already showing the earlier endpoint may skip events where
   * this is true.
   */
  private final boolean mMayBePreExistingEndpoint;

  public EnterEvent(boolean mayBePreExistingEndpoint) {
    mMayBePreExistingEndpoint = mayBePreExistingEndpoint;
  }

  /**
   * Returns true if this is a newly created endpoint object that replaced an endpoint that already
   * arrived in the muc. This can normally be ignored by listeners handling the ENTER event if the
   * preexisting endpoint has already been displayed.
   */
  public boolean mayBePreExistingEndpoint() {
    return mMayBePreExistingEndpoint;
  }
}
