/*
 * Binds a new help implementation to the component lookup when asked for HelpApi or HelpClient,
 * matched by class identity. Other classes are ignored, and the context is unused.
 */
package com.google.android.libraries.gcoreclient.help.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentLookup;
import unnamed.ComponentModule;
import unnamed.HelpApi;
import unnamed.HelpApiImpl;
import unnamed.HelpClient;
import unnamed.HelpClientImpl;

/**
 * A module which registers client/session instances with the component lookup.
 */
@UsedByReflection
public class StitchModule implements ComponentModule {

  @Override
  public void register(Context context, Class<?> api, ComponentLookup lookup) {
    if (api == HelpApi.class) {
      lookup.bind(HelpApi.class, new HelpApiImpl());
    } else if (api == HelpClient.class) {
      lookup.bind(HelpClient.class, new HelpClientImpl());
    }
  }

}
