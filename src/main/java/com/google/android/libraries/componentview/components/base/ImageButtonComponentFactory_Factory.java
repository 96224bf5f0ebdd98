/*
 * Provider that returns a new ImageButtonComponentFactory on each get call, passing along the
 * unresolved providers. Context, image helper and logger are therefore resolved per built
 * component.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.DeferredImageHelper;

import unnamed.Provider;

/**
 * Implements the raw Provider type, so get() is typed Object and callers cast the result.
 */
public final class ImageButtonComponentFactory_Factory implements Provider {
  private Provider<Context> contextProvider;

  private Provider<DeferredImageHelper> deferredImageHelperProvider;

  private Provider<L> loggerProvider;

  public ImageButtonComponentFactory_Factory(
      Provider<Context> contextProvider,
      Provider<DeferredImageHelper> deferredImageHelperProvider,
      Provider<L> loggerProvider) {
    this.contextProvider = contextProvider;
    this.deferredImageHelperProvider = deferredImageHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  private ImageButtonComponentFactory newInstance() {
    return new ImageButtonComponentFactory(
        contextProvider, deferredImageHelperProvider, loggerProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
