package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Fetcher;

import unnamed.oou;

/**
 * Each call to a() returns a new factory sharing these three fields.
 */
public final class CrushinatorImageComponentFactory_Factory
    implements oou {
  private oou<Context> contextProvider;

  private oou<Fetcher> fetcherProvider;

  private oou<L> loggerProvider;

  private CrushinatorImageComponentFactory buildFactory() {
    return new CrushinatorImageComponentFactory(contextProvider, fetcherProvider, loggerProvider);
  }

  @Override
  public Object a() {
    return buildFactory();
  }
}
