/*
 * Keeps the context, fetcher, and logger providers, and on each a() call passes them unqueried
 * into a new CrushinatorImageComponentFactory.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Fetcher;

import unnamed.oou;

public final class CrushinatorImageComponentFactory_Factory
    implements oou {
  private oou<Context> contextProvider;

  private oou<Fetcher> fetcherProvider;

  private oou<L> loggerProvider;

  public CrushinatorImageComponentFactory_Factory(
      oou<Context> contextProvider,
      oou<Fetcher> fetcherProvider,
      oou<L> loggerProvider) {
    this.contextProvider = contextProvider;
    this.fetcherProvider = fetcherProvider;
    this.loggerProvider = loggerProvider;
  }

  private CrushinatorImageComponentFactory buildFactory() {
    return new CrushinatorImageComponentFactory(contextProvider, fetcherProvider, loggerProvider);
  }

  @Override
  public Object a() {
    // Each call returns a separate factory; the providers are shared between factories, but
    // nothing else is.
    return buildFactory();
  }
}
