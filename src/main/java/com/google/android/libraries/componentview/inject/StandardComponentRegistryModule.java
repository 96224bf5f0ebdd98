/*
 * Supplies the component registry by handing back the StandardComponentRegistry it is given.
 */
package com.google.android.libraries.componentview.inject;

import com.google.android.libraries.componentview.components.StandardComponentRegistry;
import com.google.android.libraries.componentview.internal.ComponentRegistry;

/**
 * Dagger module for StandardComponentRegistry. Maps ComponentRegistry to
 * StandardComponentRegistry.
 */
public class StandardComponentRegistryModule {
  /**
   * No wrapping or copying happens, so every ComponentRegistry user shares the instance passed in.
   */
  public ComponentRegistry provideComponentRegistry(StandardComponentRegistry registry) {
    return registry;
  }
}
