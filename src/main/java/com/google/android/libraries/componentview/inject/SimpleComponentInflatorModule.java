/*
 * Binds the inflator interface by returning its argument as is, so no new object is made here.
 */
package com.google.android.libraries.componentview.inject;

import com.google.android.libraries.componentview.services.internal.ComponentInflator;
import com.google.android.libraries.componentview.services.internal.SimpleComponentInflator;

/**
 * Dagger module for SimpleComponentInflator. Maps ComponentInflator to SimpleComponentInflator.
 */
public class SimpleComponentInflatorModule {
  /**
   * Requests for ComponentInflator therefore receive exactly the SimpleComponentInflator instance
   * passed in.
   */
  public ComponentInflator provideComponentInflator(SimpleComponentInflator inflator) {
    return inflator;
  }
}
