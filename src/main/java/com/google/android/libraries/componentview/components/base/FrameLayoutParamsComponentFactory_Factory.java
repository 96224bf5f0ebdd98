/*
 * Provider that returns a new FrameLayoutParamsComponentFactory on each get call. It passes on the
 * three providers themselves rather than their values, so context, inflator and logger are
 * resolved only when a component is built.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.Provider;

/**
 * Implements the raw Provider type, so get() is typed Object and callers must cast the result to
 * the factory.
 */
public final class FrameLayoutParamsComponentFactory_Factory implements Provider {
  private Provider<Context> contextProvider;

  private Provider<ComponentInflator> inflatorProvider;

  private Provider<L> loggerProvider;

  public FrameLayoutParamsComponentFactory_Factory(
      Provider<Context> contextProvider,
      Provider<ComponentInflator> inflatorProvider,
      Provider<L> loggerProvider) {
    this.contextProvider = contextProvider;
    this.inflatorProvider = inflatorProvider;
    this.loggerProvider = loggerProvider;
  }

  private FrameLayoutParamsComponentFactory newInstance() {
    return new FrameLayoutParamsComponentFactory(contextProvider, inflatorProvider, loggerProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
