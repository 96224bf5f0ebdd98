/*
 * Builds FinalInlineExpandableTriggerComponent instances for given ComponentArgs. It keeps three
 * oou instances and calls a() on each per create, handing the results together with the args to
 * the component constructor. create passes through createComponent to newComponent.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;
import unnamed.oou;

public final class InlineExpandableTriggerComponentFactory implements ComponentFactory {
  private final oou<ComponentInflator> inflatorProvider;
  private final oou<L> lProvider;
  private final oou<Logger> loggerProvider;

  @Override
  public ComponentInterface create(ComponentArgs args) {
    return createComponent(args);
  }

  public InlineExpandableTriggerComponentFactory(
      oou<ComponentInflator> inflatorProvider,
      oou<L> lProvider,
      oou<Logger> loggerProvider) {
    this.inflatorProvider = inflatorProvider;
    this.lProvider = lProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The order args, inflator, L, logger matches the constructor of the class being built.
   */
  private FinalInlineExpandableTriggerComponent newComponent(ComponentArgs args) {
    return new FinalInlineExpandableTriggerComponent(
        args,
        inflatorProvider.a(),
        lProvider.a(),
        loggerProvider.a());
  }

  private FinalInlineExpandableTriggerComponent createComponent(ComponentArgs args) {
    return newComponent(args);
  }
}
