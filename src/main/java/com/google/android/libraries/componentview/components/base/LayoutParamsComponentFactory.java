/*
 * Builds LayoutParamsComponent instances from component args. The context, inflator and logger are
 * fetched from their providers on each create call, so each component gets whatever the providers
 * return at that moment.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;
import unnamed.Provider;

public final class LayoutParamsComponentFactory implements ComponentFactory {
  private final Provider<Context> contextProvider;
  private final Provider<ComponentInflator> inflatorProvider;
  private final Provider<L> loggerProvider;

  public LayoutParamsComponentFactory(
      Provider<Context> contextProvider,
      Provider<ComponentInflator> inflatorProvider,
      Provider<L> loggerProvider) {
    this.contextProvider = contextProvider;
    this.inflatorProvider = inflatorProvider;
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
   * Calls get() on every provider per component; the factory keeps only the providers.
   */
  private LayoutParamsComponent newComponent(ComponentArgs rootArgs) {
    return new LayoutParamsComponent(
        contextProvider.get(), rootArgs, inflatorProvider.get(), loggerProvider.get());
  }

  private LayoutParamsComponent buildComponent(ComponentArgs rootArgs) {
    LayoutParamsComponent layoutParamsComponent = newComponent(rootArgs);
    return layoutParamsComponent;
  }
}
