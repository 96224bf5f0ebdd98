/*
 * Builds FinalInlineExpandableComponent instances from ComponentArgs for the component framework.
 * It holds one oou per constructor dependency and calls a() on each every time create runs,
 * passing the args through untouched. create forwards to createComponent, which forwards to
 * newComponent.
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
import unnamed.oou;

public final class InlineExpandableComponentFactory implements ComponentFactory {
  /**
   * Stored unchanged from the constructor; the executor one is marked as the UI executor.
   */
  private final oou<Context> contextProvider;
  private final oou<ComponentInflator> inflatorProvider;
  private final oou<Executor> executorProvider;
  private final oou<L> lProvider;
  private final oou<Logger> loggerProvider;

  @Override
  public ComponentInterface create(ComponentArgs args) {
    return createComponent(args);
  }

  public InlineExpandableComponentFactory(
      oou<Context> contextProvider,
      oou<ComponentInflator> inflatorProvider,
      @ExecutorType$UI oou<Executor> executorProvider,
      oou<L> lProvider,
      oou<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.inflatorProvider = inflatorProvider;
    this.executorProvider = executorProvider;
    this.lProvider = lProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Arguments follow the order context, args, inflator, executor, L, logger, which matches the
   * component constructor.
   */
  private FinalInlineExpandableComponent newComponent(ComponentArgs args) {
    return new FinalInlineExpandableComponent(
        contextProvider.a(),
        args,
        inflatorProvider.a(),
        executorProvider.a(),
        lProvider.a(),
        loggerProvider.a());
  }

  private FinalInlineExpandableComponent createComponent(ComponentArgs args) {
    return newComponent(args);
  }
}
