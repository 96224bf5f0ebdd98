package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.TimeSource;
import unnamed.oou;

/**
 * Each call to a() returns a new ClockComponentFactory that shares these four fields.
 */
public final class ClockComponentFactory_Factory implements oou {
  private oou<Context> contextProvider;

  private oou<ComponentInflator> inflatorProvider;

  private oou<TimeSource> timeSourceProvider;

  private oou<L> loggerProvider;

  private ClockComponentFactory buildFactory() {
    return new ClockComponentFactory(contextProvider, inflatorProvider, timeSourceProvider,
        loggerProvider);
  }

  @Override
  public Object a() {
    return buildFactory();
  }
}
