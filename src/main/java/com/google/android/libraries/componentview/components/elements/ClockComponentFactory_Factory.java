/*
 * Holds the four providers needed by ClockComponentFactory and builds a new factory from them on
 * each a() call. The providers are handed on without being queried, so their values are resolved
 * later, once per component.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.TimeSource;
import unnamed.oou;

public final class ClockComponentFactory_Factory implements oou {
  private oou<Context> contextProvider;

  private oou<ComponentInflator> inflatorProvider;

  private oou<TimeSource> timeSourceProvider;

  private oou<L> loggerProvider;

  public ClockComponentFactory_Factory(
      oou<Context> contextProvider,
      oou<ComponentInflator> inflatorProvider,
      oou<TimeSource> timeSourceProvider,
      oou<L> loggerProvider) {
    this.contextProvider = contextProvider;
    this.inflatorProvider = inflatorProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  private ClockComponentFactory buildFactory() {
    return new ClockComponentFactory(contextProvider, inflatorProvider, timeSourceProvider,
        loggerProvider);
  }

  @Override
  public Object a() {
    // Each call returns a new factory instance; nothing is cached between calls.
    return buildFactory();
  }
}
