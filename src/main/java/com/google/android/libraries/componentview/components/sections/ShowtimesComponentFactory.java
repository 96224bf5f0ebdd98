/*
 * Builds a FinalShowtimesComponent for each ComponentArgs it is given, using a context, a
 * UI-qualified executor, a Logger and an L taken from the injected providers. It holds the
 * providers rather than their values, so every create call asks each provider again. Whether that
 * yields fresh or shared objects depends on how the providers were bound.
 */
package com.google.android.libraries.componentview.components.sections;

import android.content.Context;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;

import java.util.concurrent.Executor;

import unnamed.ComponentArgs;
import unnamed.Provider;

public final class ShowtimesComponentFactory implements ComponentFactory {
  private final Provider<Context> contextProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<L> lProvider;

  @Override
  public ComponentInterface create(ComponentArgs componentArgs) {
    // Each call returns a new component, and nothing is cached between calls.
    return get(componentArgs);
  }

  public ShowtimesComponentFactory(
      Provider<Context> contextProvider,
      @ExecutorType$UI Provider<Executor> executorProvider,
      Provider<Logger> loggerProvider,
      Provider<L> lProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.loggerProvider = loggerProvider;
    this.lProvider = lProvider;
  }

  /**
   * The arguments are passed through unchanged, and the four providers are read in field order on
   * every call.
   */
  private FinalShowtimesComponent get(ComponentArgs componentArgs) {
    return new FinalShowtimesComponent(contextProvider.get(), componentArgs,
        executorProvider.get(), loggerProvider.get(), lProvider.get());
  }
}
