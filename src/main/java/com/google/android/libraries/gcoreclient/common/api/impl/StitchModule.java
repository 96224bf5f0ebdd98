/*
 * Binds an implementation to the component lookup for the requested API class. CommonApi gets a
 * ConnectionApiImpl built from the context, ConnectionApi gets a ConnectionApiStub, and any other
 * class binds nothing.
 */
package com.google.android.libraries.gcoreclient.common.api.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.CommonApi;
import unnamed.ComponentLookup;
import unnamed.ComponentModule;
import unnamed.ConnectionApi;
import unnamed.ConnectionApiImpl;
import unnamed.ConnectionApiStub;

/**
 * A module which registers client/session instances with the component lookup.
 */
@UsedByReflection
public class StitchModule implements ComponentModule {

  /**
   * Classes are compared by identity, so a subtype of a listed API is not matched.
   */
  @Override
  public void register(Context context, Class<?> api, ComponentLookup lookup) {
    if (api == CommonApi.class) {
      lookup.bind(CommonApi.class, new ConnectionApiImpl(context));
    } else if (api == ConnectionApi.class) {
      lookup.bind(ConnectionApi.class, new ConnectionApiStub());
    }
  }

}
