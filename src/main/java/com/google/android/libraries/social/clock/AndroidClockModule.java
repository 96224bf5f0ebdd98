/*
 * Supplies the Clock component as a new AndroidClock, which is built without the context; other
 * requested types register nothing.
 */
package com.google.android.libraries.social.clock;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.AndroidClock;
import unnamed.Clock;
import unnamed.ComponentLookup;
import unnamed.Module;

/**
 * Module for the Android clock.
 */
@UsedByReflection
public final class AndroidClockModule implements Module {

  @Override
  public void install(Context context, Class<?> componentType, ComponentLookup lookup) {
    if (componentType == Clock.class) {
      lookup.register(Clock.class, new AndroidClock());
    }
  }
}
