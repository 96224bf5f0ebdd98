package com.google.android.libraries.hangouts.video;

/**
 * Hangout resolution flow handler.
 */
public interface ResolveFlowHandler {

  /**
   * Starts resolving the hangout.
   */
  void resolve();

  /**
   * Stops an ongoing resolution.
   */
  void cancel();
}
