/*
 * Builds an ApiaryClient from the ApiaryTransport fetched out of the same lookup and registers it
 * when ApiaryClient is requested.
 */
package com.google.android.libraries.social.rpc.apiary;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ApiaryClient;
import unnamed.ApiaryTransport;
import unnamed.ComponentLookup;
import unnamed.Module;

/**
 * Module for providing the Apiary client.
 */
@UsedByReflection
public final class ApiaryModule implements Module {

  @Override
  public void install(Context context, Class<?> componentType, ComponentLookup lookup) {
    if (componentType == ApiaryClient.class) {
      // The transport is fetched with get, not getOptional, and passed to the client with no null
      // check.
      ApiaryClient apiaryClient = new ApiaryClient(
          lookup.get(ApiaryTransport.class));
      lookup.register(ApiaryClient.class, apiaryClient);
    }
  }
}
