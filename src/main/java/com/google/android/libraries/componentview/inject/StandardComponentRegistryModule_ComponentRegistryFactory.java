/*
 * Provider that resolves a StandardComponentRegistry and routes it through the module to obtain
 * the ComponentRegistry. Both steps are repeated on each get.
 */
package com.google.android.libraries.componentview.inject;

import com.google.android.libraries.componentview.components.StandardComponentRegistry;

import unnamed.Preconditions;
import unnamed.Provider;

public final class StandardComponentRegistryModule_ComponentRegistryFactory
    implements Provider {
  private StandardComponentRegistryModule module;
  private Provider<StandardComponentRegistry> registryProvider;

  public StandardComponentRegistryModule_ComponentRegistryFactory(
      StandardComponentRegistryModule module,
      Provider<StandardComponentRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public Object get() {
    // The registry provider is asked first, then the module. checkNotNull throws with the message
    // if the module returns null.
    return Preconditions.checkNotNull(
        module.provideComponentRegistry(registryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
