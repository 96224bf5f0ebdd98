/*
 * Provides NetworkLog as a NetworkLogImpl built from the context when that exact type is
 * requested; RpcModule fetches this component when it builds its call factory.
 */
package com.google.android.libraries.social.networklog.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentLookup;
import unnamed.Module;
import unnamed.NetworkLog;
import unnamed.NetworkLogImpl;

/**
 * Module for {@link NetworkLog}.
 */
@UsedByReflection
public class NetworkLogModule implements Module {

  @Override
  public void install(Context context, Class<?> componentType, ComponentLookup lookup) {
    if (componentType == NetworkLog.class) {
      lookup.register(NetworkLog.class, new NetworkLogImpl(context));
    }
  }
}
