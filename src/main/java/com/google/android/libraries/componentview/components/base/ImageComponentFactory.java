/*
 * Builds image components from component args. Each create call produces a FinalImageComponent
 * with a context, deferred image helper and logger fetched fresh from their providers.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.DeferredImageHelper;

import unnamed.ComponentArgs;
import unnamed.Provider;

public final class ImageComponentFactory implements ComponentFactory {
  private final Provider<Context> contextProvider;
  private final Provider<DeferredImageHelper> deferredImageHelperProvider;
  private final Provider<L> loggerProvider;

  public ImageComponentFactory(
      Provider<Context> contextProvider,
      Provider<DeferredImageHelper> deferredImageHelperProvider,
      Provider<L> loggerProvider) {
    this.contextProvider = contextProvider;
    this.deferredImageHelperProvider = deferredImageHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Hands the component back through the ComponentInterface type.
   */
  @Override
  public ComponentInterface create(ComponentArgs rootArgs) {
    return buildComponent(rootArgs);
  }

  /**
   * Every provider is asked again on each call; the factory keeps only the providers.
   */
  private FinalImageComponent newComponent(ComponentArgs rootArgs) {
    return new FinalImageComponent(
        contextProvider.get(),
        rootArgs,
        deferredImageHelperProvider.get(),
        loggerProvider.get());
  }

  private FinalImageComponent buildComponent(ComponentArgs rootArgs) {
    FinalImageComponent finalImageComponent = newComponent(rootArgs);
    return finalImageComponent;
  }
}
