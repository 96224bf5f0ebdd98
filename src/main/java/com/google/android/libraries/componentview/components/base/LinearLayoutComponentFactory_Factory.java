/*
 * Supplies LinearLayoutComponentFactory instances: each get() builds a new factory around the same
 * four stored providers, with no caching.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;

import unnamed.Provider;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * LinearLayoutComponentFactory.
 */
public final class LinearLayoutComponentFactory_Factory implements Provider {
  private Provider<Context> contextProvider;
  private Provider<ComponentInflator> inflatorProvider;
  private Provider<Executor> executorProvider;
  private Provider<L> lProvider;

  public LinearLayoutComponentFactory_Factory(
      Provider<Context> contextProvider,
      Provider<ComponentInflator> inflatorProvider,
      Provider<Executor> executorProvider,
      Provider<L> lProvider) {
    this.contextProvider = contextProvider;
    this.inflatorProvider = inflatorProvider;
    this.executorProvider = executorProvider;
    this.lProvider = lProvider;
  }

  @Override
  public Object get() {
    LinearLayoutComponentFactory instance =
        createFactory();

    return instance;
  }

  private LinearLayoutComponentFactory createFactory() {
    // The providers are passed through unchanged, so every factory built here resolves its
    // dependencies from the same sources.
    return new LinearLayoutComponentFactory(this.contextProvider, this.inflatorProvider, this.executorProvider, this.lProvider);
  }
}
