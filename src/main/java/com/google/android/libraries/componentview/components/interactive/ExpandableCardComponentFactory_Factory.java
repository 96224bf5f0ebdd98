/*
 * Supplies ExpandableCardComponentFactory instances to whatever asks this provider. It holds the
 * five providers the factory needs, and every get call builds a new factory that shares those same
 * provider objects. get returns Object because this class implements the raw Provider type.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;

import unnamed.Provider;

/** Provides {@link ExpandableCardComponentFactory} instances. */
public final class ExpandableCardComponentFactory_Factory implements Provider {
  private Provider<Context> contextProvider;
  private Provider<ComponentInflator> inflatorProvider;
  private Provider<Executor> uiExecutorProvider;
  private Provider<L> logHelperProvider;
  private Provider<Logger> loggerProvider;

  public ExpandableCardComponentFactory_Factory(
      Provider<Context> contextProvider,
      Provider<ComponentInflator> inflatorProvider,
      Provider<Executor> uiExecutorProvider,
      Provider<L> logHelperProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.inflatorProvider = inflatorProvider;
    this.uiExecutorProvider = uiExecutorProvider;
    this.logHelperProvider = logHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Nothing is cached, so two get calls give two separate factory instances.
   */
  private ExpandableCardComponentFactory newFactory() {
    return new ExpandableCardComponentFactory(contextProvider, inflatorProvider, uiExecutorProvider, logHelperProvider, loggerProvider);
  }

  @Override
  public Object get() {
    return newFactory();
  }
}
