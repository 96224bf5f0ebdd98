package com.google.android.libraries.hangouts.video.endpoint;

import com.google.android.videochat.endpoint.EndpointEvent;

/**
 * Indicates that the endpoint's connection status has changed.
 */
public class ConnectionStatusChangedEvent implements EndpointEvent {

  /**
   * Carries no fields; the status itself is held by Endpoint.
   */
  public ConnectionStatusChangedEvent() {
  }
}
