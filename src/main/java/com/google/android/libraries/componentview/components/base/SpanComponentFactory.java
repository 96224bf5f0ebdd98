/*
 * Creates SpanComponent instances for ComponentFactory callers. Each createComponent call takes a
 * context, a NavigationHelper and an L from its three providers and passes them, with the args, to
 * the SpanComponent constructor. Unlike the layout factories here, it needs no inflator or
 * executor.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.internal.NavigationHelper;

import unnamed.ComponentArgs;
import unnamed.Provider;

/**
 * Factory for {@link SpanComponent}.
 */
public final class SpanComponentFactory implements ComponentFactory {
  private final Provider<Context> contextProvider;
  private final Provider<NavigationHelper> navigationHelperProvider;
  private final Provider<L> lProvider;

  @Override
  public ComponentInterface createComponent(ComponentArgs componentArgs) {
    // Returns the ComponentInterface type, so span-specific members need a cast.
    return buildComponent(componentArgs);
  }

  public SpanComponentFactory(Provider<Context> contextProvider,
      Provider<NavigationHelper> navigationHelperProvider, Provider<L> lProvider) {
    this.contextProvider = contextProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.lProvider = lProvider;
  }

  /**
   * Providers are queried per call, so whether components share a NavigationHelper depends on that
   * provider.
   */
  private SpanComponent newComponent(ComponentArgs args) {
    return new SpanComponent(
        contextProvider.get(), args, navigationHelperProvider.get(), lProvider.get());
  }

  private SpanComponent buildComponent(ComponentArgs componentArgs) {
    SpanComponent component = newComponent(componentArgs);
    return component;
  }
}
