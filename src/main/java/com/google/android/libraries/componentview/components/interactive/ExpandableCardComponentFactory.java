/*
 * Creates ExpandableCardComponent instances from component args. createComponent goes through
 * newComponent to buildComponent. On every call, buildComponent pulls one value from each of the
 * five providers and passes them, with the args, to FinalExpandableCardComponent. That constructor
 * finishes by calling initialize.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;

import unnamed.ComponentArgs;
import unnamed.Provider;

/** Auto generated component factory for {@link ExpandableCardComponent}. */
public final class ExpandableCardComponentFactory implements ComponentFactory {
  /**
   * Each of these providers is queried on every createComponent call, not once when the factory is
   * constructed.
   */
  private final Provider<Context> contextProvider;
  private final Provider<ComponentInflator> inflatorProvider;
  private final Provider<Executor> uiExecutorProvider;
  private final Provider<L> logHelperProvider;
  private final Provider<Logger> loggerProvider;

  @Override
  public ComponentInterface createComponent(ComponentArgs args) {
    return newComponent(args);
  }

  public ExpandableCardComponentFactory(Provider<Context> contextProvider, Provider<ComponentInflator> inflatorProvider, @ExecutorType$UI Provider<Executor> uiExecutorProvider, Provider<L> logHelperProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.inflatorProvider = inflatorProvider;
    this.uiExecutorProvider = uiExecutorProvider;
    this.logHelperProvider = logHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  private FinalExpandableCardComponent buildComponent(ComponentArgs args) {
    // Argument order follows the FinalExpandableCardComponent constructor: context, args,
    // inflator, UI executor, log helper, logger. The executor comes from the provider marked
    // ExecutorType$UI in this class's constructor.
    return new FinalExpandableCardComponent(contextProvider.get(), args, inflatorProvider.get(), uiExecutorProvider.get(), logHelperProvider.get(), loggerProvider.get());
  }

  private FinalExpandableCardComponent newComponent(ComponentArgs args) {
    return buildComponent(args);
  }
}
