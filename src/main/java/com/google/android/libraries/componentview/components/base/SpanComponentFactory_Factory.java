/*
 * Supplies SpanComponentFactory instances: each get() builds a new factory from the same three
 * stored providers, with no caching.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.internal.NavigationHelper;

import unnamed.Provider;

/**
 * Raw Provider type, so get() returns Object and callers must cast to SpanComponentFactory.
 */
public final class SpanComponentFactory_Factory implements Provider {
  private Provider<Context> contextProvider;
  private Provider<NavigationHelper> navigationHelperProvider;
  private Provider<L> lProvider;

  public SpanComponentFactory_Factory(
      Provider<Context> contextProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<L> lProvider) {
    this.contextProvider = contextProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.lProvider = lProvider;
  }

  @Override
  public Object get() {
    SpanComponentFactory instance =
        createFactory();

    return instance;
  }

  private SpanComponentFactory createFactory() {
    // The providers are passed through unchanged to every new factory.
    return new SpanComponentFactory(this.contextProvider, this.navigationHelperProvider, this.lProvider);
  }
}
