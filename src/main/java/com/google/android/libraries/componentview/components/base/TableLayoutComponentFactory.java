/*
 * Creates FinalTableLayoutComponent instances for callers that use the ComponentFactory interface.
 * It keeps four providers, and every createComponent call gets a context, an inflator, a UI
 * executor and an L from them. These are passed, with the args, to the component constructor.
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
 * Factory for {@link FinalTableLayoutComponent}.
 */
public final class TableLayoutComponentFactory implements ComponentFactory {
  private final Provider<Context> contextProvider;
  private final Provider<ComponentInflator> inflatorProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<L> lProvider;

  @Override
  public ComponentInterface createComponent(ComponentArgs componentArgs) {
    // Returns the ComponentInterface type, so table-specific members need a cast.
    return buildComponent(componentArgs);
  }

  public TableLayoutComponentFactory(Provider<Context> contextProvider,
      Provider<ComponentInflator> inflatorProvider, @ExecutorType$UI Provider<Executor> executorProvider,
      Provider<L> lProvider) {
    this.contextProvider = contextProvider;
    this.inflatorProvider = inflatorProvider;
    this.executorProvider = executorProvider;
    // The executor provider is qualified as the UI executor, matching the qualifier on
    // TableLayoutComponent's executor parameter.
    this.lProvider = lProvider;
  }

  /**
   * Providers are queried on every call, so dependency sharing between components follows what
   * each provider returns.
   */
  private FinalTableLayoutComponent newComponent(ComponentArgs args) {
    return new FinalTableLayoutComponent(
        contextProvider.get(), args, inflatorProvider.get(), executorProvider.get(), lProvider.get());
  }

  private FinalTableLayoutComponent buildComponent(ComponentArgs componentArgs) {
    FinalTableLayoutComponent component = newComponent(componentArgs);
    return component;
  }
}
