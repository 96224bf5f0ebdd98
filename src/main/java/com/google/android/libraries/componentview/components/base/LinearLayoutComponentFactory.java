/*
 * Creates FinalLinearLayoutComponent instances for callers that use the ComponentFactory
 * interface. It stores providers instead of resolved values. Each createComponent call asks every
 * one of the four providers for a value and passes those, with the given args, to the component
 * constructor.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;

import unnamed.ComponentArgs;
import unnamed.Provider;

/**
 * Factory for {@link FinalLinearLayoutComponent}.
 */
public final class LinearLayoutComponentFactory implements ComponentFactory {
  private final Provider<Context> contextProvider;
  private final Provider<ComponentInflator> inflatorProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<L> lProvider;

  /**
   * Returns the ComponentInterface type, so callers see no LinearLayout-specific members without a
   * cast.
   */
  @Override
  public ComponentInterface createComponent(ComponentArgs componentArgs) {
    return buildComponent(componentArgs);
  }

  public LinearLayoutComponentFactory(Provider<Context> contextProvider,
      Provider<ComponentInflator> inflatorProvider, @ExecutorType$UI Provider<Executor> executorProvider,
      Provider<L> lProvider) {
    this.contextProvider = contextProvider;
    this.inflatorProvider = inflatorProvider;
    // The executor provider carries the UI executor qualifier, matching the qualifier on
    // LinearLayoutComponent's executor parameter.
    this.executorProvider = executorProvider;
    this.lProvider = lProvider;
  }

  /**
   * Providers are queried on every call, so whether two components share a context, inflator,
   * executor or L depends on what the providers return.
   */
  private FinalLinearLayoutComponent newComponent(ComponentArgs args) {
    return new FinalLinearLayoutComponent(
        contextProvider.get(), args, inflatorProvider.get(), executorProvider.get(), lProvider.get());
  }

  private FinalLinearLayoutComponent buildComponent(ComponentArgs componentArgs) {
    FinalLinearLayoutComponent component = newComponent(componentArgs);
    return component;
  }
}
