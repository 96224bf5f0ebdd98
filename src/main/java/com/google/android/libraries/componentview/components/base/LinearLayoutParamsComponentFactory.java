/*
 * Creates LinearLayoutParamsComponent instances for ComponentFactory callers. On each
 * createComponent call it pulls a context, an inflator and an L from its three providers. It takes
 * no executor, matching the params component's four-argument constructor.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;
import unnamed.Provider;

/**
 * Factory for {@link LinearLayoutParamsComponent}.
 */
public final class LinearLayoutParamsComponentFactory implements ComponentFactory {
  private final Provider<Context> contextProvider;
  private final Provider<ComponentInflator> inflatorProvider;
  private final Provider<L> lProvider;

  @Override
  public ComponentInterface createComponent(ComponentArgs componentArgs) {
    // Returns the ComponentInterface type, so callers must cast to reach params-specific members.
    return buildComponent(componentArgs);
  }

  public LinearLayoutParamsComponentFactory(Provider<Context> contextProvider,
      Provider<ComponentInflator> inflatorProvider, Provider<L> lProvider) {
    this.contextProvider = contextProvider;
    this.inflatorProvider = inflatorProvider;
    this.lProvider = lProvider;
  }

  /**
   * Every call queries each provider again, so any sharing between components depends on those
   * providers.
   */
  private LinearLayoutParamsComponent newComponent(ComponentArgs args) {
    return new LinearLayoutParamsComponent(
        contextProvider.get(), args, inflatorProvider.get(), lProvider.get());
  }

  private LinearLayoutParamsComponent buildComponent(ComponentArgs componentArgs) {
    LinearLayoutParamsComponent component = newComponent(componentArgs);
    return component;
  }
}
