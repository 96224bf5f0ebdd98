/*
 * Installs RPC components on request: an RpcService built from the context, or an RpcCallFactory
 * that wraps the NetworkLog taken from the same lookup. The call factory is registered, through
 * registerOptional, only when getOptional returns a log. A ComponentMarker request or any other
 * type registers nothing.
 */
package com.google.android.libraries.social.rpc;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentLookup;
import unnamed.ComponentMarker;
import unnamed.ComponentMarkerKey;
import unnamed.Module;
import unnamed.NetworkLog;
import unnamed.RpcCallFactory;
import unnamed.RpcCallFactoryImpl;
import unnamed.RpcMarkers;
import unnamed.RpcService;
import unnamed.RpcServiceImpl;

/**
 * Module for installing {@link RpcCallFactory}.
 */
@UsedByReflection
public class RpcModule implements Module {
  @Override
  public void install(Context context, Class<?> componentType, ComponentLookup lookup) {
    if (componentType == RpcService.class) {
      lookup.register(RpcService.class, new RpcServiceImpl(context));
    } else if (componentType == RpcCallFactory.class) {
      ComponentMarkerKey key = RpcMarkers.KEY;
      // The factory's dependency is read from the same lookup that will receive the factory.
      NetworkLog networkLog = lookup.getOptional(NetworkLog.class);
      // When getOptional returns null, this call registers no RpcCallFactory at all.
      if (networkLog != null) {
        lookup.registerOptional(
            RpcCallFactory.class, new RpcCallFactoryImpl(networkLog));
      }
    } else if (componentType == ComponentMarker.class) {
      // Only reads the key; nothing is registered here.
      ComponentMarkerKey key = ComponentMarker.KEY;
    }
  }
}
