/*
 * Registers feedback implementations with the component lookup on request. Each of the four
 * feedback API classes is matched by identity and bound to a new instance of its implementation.
 * An unmatched class leaves the lookup untouched.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentLookup;
import unnamed.ComponentModule;
import unnamed.FeedbackApi;
import unnamed.FeedbackApiImpl;
import unnamed.FeedbackClient;
import unnamed.FeedbackClientImpl;
import unnamed.FeedbackLogger;
import unnamed.FeedbackLoggerImpl;
import unnamed.FeedbackSession;
import unnamed.FeedbackSessionImpl;

/**
 * A module which registers client/session instances with the component lookup.
 */
@UsedByReflection
public class StitchModule implements ComponentModule {

  /**
   * A fresh implementation is created on every call rather than shared between calls. The context
   * argument is not used by any branch here.
   */
  @Override
  public void register(Context context, Class<?> api, ComponentLookup lookup) {
    if (api == FeedbackApi.class) {
      lookup.bind(FeedbackApi.class, new FeedbackApiImpl());
    } else if (api == FeedbackClient.class) {
      lookup.bind(FeedbackClient.class, new FeedbackClientImpl());
    } else if (api == FeedbackSession.class) {
      lookup.bind(FeedbackSession.class, new FeedbackSessionImpl());
    } else if (api == FeedbackLogger.class) {
      lookup.bind(FeedbackLogger.class, new FeedbackLoggerImpl());
    }
  }

}
