/*
 * Supplies RelativeLayoutParamsComponentFactory instances: each get() builds a new factory from
 * the same three stored providers.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.Provider;

/**
 * Raw Provider type, so get() returns Object and callers must cast to the factory type.
 */
public final class RelativeLayoutParamsComponentFactory_Factory implements Provider {
  private Provider<Context> contextProvider;
  private Provider<ComponentInflator> inflatorProvider;
  private Provider<L> lProvider;

  public RelativeLayoutParamsComponentFactory_Factory(
      Provider<Context> contextProvider,
      Provider<ComponentInflator> inflatorProvider,
      Provider<L> lProvider) {
    this.contextProvider = contextProvider;
    this.inflatorProvider = inflatorProvider;
    this.lProvider = lProvider;
  }

  @Override
  public Object get() {
    RelativeLayoutParamsComponentFactory instance =
        createFactory();

    return instance;
  }

  private RelativeLayoutParamsComponentFactory createFactory() {
    // No caching: repeated calls yield distinct factories that read from identical providers.
    return new RelativeLayoutParamsComponentFactory(this.contextProvider, this.inflatorProvider, this.lProvider);
  }
}
