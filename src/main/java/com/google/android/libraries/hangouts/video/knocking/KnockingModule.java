/*
 * Installs a ResolveFlowProvider built from the given context when the lookup asks for exactly
 * that type; any other requested type leaves the lookup untouched.
 */
package com.google.android.libraries.hangouts.video.knocking;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.hangouts.video.ResolveFlowProvider;

import unnamed.ComponentLookup;
import unnamed.Module;
import unnamed.ResolveFlowProviderImpl;

@UsedByReflection
public class KnockingModule implements Module {
  
  @Override
  public void install(Context context, Class<?> componentType, ComponentLookup lookup) {
    // Compares Class objects by identity, so only an exact type match registers anything.
    if (componentType == ResolveFlowProvider.class) {
      lookup.register(ResolveFlowProvider.class, new ResolveFlowProviderImpl(context));
    }
  }
}
