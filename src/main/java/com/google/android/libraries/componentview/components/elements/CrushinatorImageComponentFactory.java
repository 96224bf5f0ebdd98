/*
 * Builds FinalCrushinatorImageComponent instances for the component framework. create hands the
 * caller's args through createComponent to buildComponent. The context, fetcher, and logger are
 * taken from their providers' a() each time a component is made.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Fetcher;

import unnamed.ComponentArgs;
import unnamed.oou;

public final class CrushinatorImageComponentFactory implements ComponentFactory {
  private final oou<Context> contextProvider;

  private final oou<Fetcher> fetcherProvider;

  private final oou<L> loggerProvider;

  public CrushinatorImageComponentFactory(oou<Context> contextProvider,
      oou<Fetcher> fetcherProvider, oou<L> loggerProvider) {
    this.contextProvider = contextProvider;
    this.fetcherProvider = fetcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Constructs and returns a new instance of FinalCrushinatorImageComponent.
   */
  private final FinalCrushinatorImageComponent buildComponent(ComponentArgs args) {
    // Each component queries the three providers once. The final subclass calls initialize after
    // the CrushinatorImageComponent constructor has stored the fetcher.
    return new FinalCrushinatorImageComponent(
        contextProvider.a(),
        args,
        fetcherProvider.a(),
        loggerProvider.a());
  }

  private final FinalCrushinatorImageComponent createComponent(ComponentArgs args) {
    return buildComponent(args);
  }

  @Override
  public ComponentInterface create(ComponentArgs args) {
    // The return type is widened to ComponentInterface, so callers see only that interface.
    return createComponent(args);
  }
}
