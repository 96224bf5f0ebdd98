/*
 * Provider that fetches a SimpleComponentInflator and routes it through the module to obtain the
 * ComponentInflator. Both the inner provider and the module are consulted on every get.
 */
package com.google.android.libraries.componentview.inject;

import com.google.android.libraries.componentview.services.internal.SimpleComponentInflator;

import unnamed.Preconditions;
import unnamed.Provider;

public final class SimpleComponentInflatorModule_ComponentInflatorFactory
    implements Provider {
  private SimpleComponentInflatorModule module;
  private Provider<SimpleComponentInflator> inflatorProvider;

  public SimpleComponentInflatorModule_ComponentInflatorFactory(
      SimpleComponentInflatorModule module,
      Provider<SimpleComponentInflator> inflatorProvider) {
    this.module = module;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public Object get() {
    // The inner provider is resolved before the module call. A null result causes checkNotNull to
    // throw with the message rather than return.
    return Preconditions.checkNotNull(
        module.provideComponentInflator(inflatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
