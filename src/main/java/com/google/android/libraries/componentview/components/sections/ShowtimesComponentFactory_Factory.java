/*
 * Provider that builds a ShowtimesComponentFactory on demand from the four dependency providers it
 * was constructed with. Each get call returns a new factory instance. Because the providers
 * themselves are handed over, their values are resolved only later, when that factory creates a
 * component.
 */
package com.google.android.libraries.componentview.components.sections;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;

import java.util.concurrent.Executor;

import unnamed.Provider;

public final class ShowtimesComponentFactory_Factory implements Provider {
  private Provider<Context> contextProvider;
  private Provider<Executor> executorProvider;
  private Provider<Logger> loggerProvider;
  private Provider<L> lProvider;

  public ShowtimesComponentFactory_Factory(
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider,
      Provider<Logger> loggerProvider,
      Provider<L> lProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.loggerProvider = loggerProvider;
    this.lProvider = lProvider;
  }

  @Override
  public Object get() {
    return new ShowtimesComponentFactory(contextProvider,
        executorProvider,
        loggerProvider,
        lProvider);
  }
}
