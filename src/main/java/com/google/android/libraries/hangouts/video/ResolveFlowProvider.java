package com.google.android.libraries.hangouts.video;

import android.os.Handler;

import unnamed.dxi;
import unnamed.dyi;
import unnamed.fkh;

/**
 * A class capable of creating the appropriate {@link ResolveFlowHandler} for a particular
 * {@link HangoutRequest}.
 */
public interface ResolveFlowProvider {

  /**
   * Returns the handler that fits this hangout request, using the given queue, main-thread handler
   * and callback.
   */
  public ResolveFlowHandler getResolveFlowHandler(
      dyi messageQueue, HangoutRequest hangout, Handler mainThread,
      dxi<fkh> systemRequestCallback);
}
