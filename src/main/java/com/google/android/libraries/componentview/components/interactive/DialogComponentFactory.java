/*
 * Implements ComponentFactory by building a FinalDialogComponent for each set of component args.
 * Every create call invokes get() on each of the four providers and passes the results to the
 * component in the order inflator, L, Logger, Context. Whether those calls return fresh or shared
 * instances depends on the providers.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;
import unnamed.Provider;

/**
 * Factory that creates {@link FinalDialogComponent}s with their provided dependencies.
 */
@SuppressWarnings("unchecked")
public final class DialogComponentFactory implements ComponentFactory {
  private final Provider<ComponentInflator> inflatorProvider;

  private final Provider<L> lProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  public DialogComponentFactory(
      Provider<ComponentInflator> inflatorProvider,
      Provider<L> lProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    this.inflatorProvider = inflatorProvider;
    this.lProvider = lProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The call goes through createComponent to newFinalComponent, with no caching between calls.
   */
  @Override
  public ComponentInterface create(ComponentArgs args) {
    return createComponent(args);
  }

  /**
   * The arguments follow the constructor order args, inflator, L, Logger, Context.
   */
  private FinalDialogComponent newFinalComponent(ComponentArgs args) {
    return new FinalDialogComponent(
        args,
        inflatorProvider.get(),
        lProvider.get(),
        loggerProvider.get(),
        contextProvider.get()
        );
  }

  private FinalDialogComponent createComponent(ComponentArgs args) {
    return newFinalComponent(args);
  }
}
