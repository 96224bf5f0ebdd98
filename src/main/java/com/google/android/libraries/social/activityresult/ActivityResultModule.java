/*
 * Registers activity-result components for the requested type: an array of three handlers, an
 * optional callback, or a launcher built from the context. Any other type leaves the lookup
 * unchanged.
 */
package com.google.android.libraries.social.activityresult;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ActivityResultCallback;
import unnamed.ActivityResultCallbackImpl;
import unnamed.ActivityResultHandler;
import unnamed.ActivityResultHandlerOne;
import unnamed.ActivityResultHandlerThree;
import unnamed.ActivityResultHandlerTwo;
import unnamed.ActivityResultLauncher;
import unnamed.ComponentLookup;
import unnamed.Module;

/**
 * Module for handling activity results.
 */
@UsedByReflection
public class ActivityResultModule implements Module {
  
  @Override
  public void install(Context context, Class<?> componentType, ComponentLookup lookup) {
    if (componentType == ActivityResultHandler.class) {
      // The handler type is registered with an array holding three new handler instances in a
      // fixed order, so each matching install call creates a fresh set.
      lookup.register(ActivityResultHandler.class, new ActivityResultHandler[] {
          new ActivityResultHandlerOne(),
          new ActivityResultHandlerTwo(),
          new ActivityResultHandlerThree()});
    } else if (componentType == ActivityResultCallback.class) {
      lookup.registerOptional(ActivityResultCallback.class, new ActivityResultCallbackImpl());
    } else if (componentType == ActivityResultLauncher.class) {
      lookup.register(ActivityResultLauncher.class, new ActivityResultLauncher(context));
    }
  }
}
