/*
 * Produces InlineExpandableComponentFactory instances through its a() override. It keeps the five
 * oou instances it was built with and passes those objects themselves, not values drawn from them,
 * to the factory's constructor. Every factory created here therefore shares the same objects.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;

import unnamed.oou;

public final class InlineExpandableComponentFactory_Factory implements oou {
  /**
   * Not final, unlike the matching fields of the factory it builds, but only the constructor
   * assigns them.
   */
  private oou<Context> contextProvider;
  private oou<ComponentInflator> inflatorProvider;
  private oou<Executor> executorProvider;
  private oou<L> lProvider;
  private oou<Logger> loggerProvider;

  public InlineExpandableComponentFactory_Factory(
      oou<Context> contextProvider,
      oou<ComponentInflator> inflatorProvider,
      oou<Executor> executorProvider,
      oou<L> lProvider,
      oou<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.inflatorProvider = inflatorProvider;
    this.executorProvider = executorProvider;
    this.lProvider = lProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object a() {
    // Each call returns a new factory rather than a cached one.
    return createFactory();
  }

  private InlineExpandableComponentFactory createFactory() {
    return new InlineExpandableComponentFactory(
        contextProvider,
        inflatorProvider,
        executorProvider,
        lProvider,
        loggerProvider);
  }
}
