/*
 * Builds FinalClockComponent instances for the component framework. create hands the caller's args
 * through createComponent to buildComponent. Every other constructor argument is taken from the
 * matching provider's a() at the moment each component is made, not when the factory is
 * constructed.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.TimeSource;
import unnamed.ComponentArgs;
import unnamed.oou;

public final class ClockComponentFactory implements ComponentFactory {
  private final oou<Context> contextProvider;

  private final oou<ComponentInflator> inflatorProvider;

  private final oou<TimeSource> timeSourceProvider;

  private final oou<L> loggerProvider;

  public ClockComponentFactory(oou<Context> contextProvider,
      oou<ComponentInflator> inflatorProvider, oou<TimeSource> timeSourceProvider,
      oou<L> loggerProvider) {
    this.contextProvider = contextProvider;
    this.inflatorProvider = inflatorProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Constructs and returns a new instance of FinalClockComponent.
   */
  private final FinalClockComponent buildComponent(ComponentArgs args) {
    // Each component queries all four providers once, in constructor-parameter order. The final
    // subclass is used because its constructor calls initialize after the ClockComponent
    // constructor has stored the time source.
    return new FinalClockComponent(
        contextProvider.a(),
        args,
        inflatorProvider.a(),
        timeSourceProvider.a(),
        loggerProvider.a());
  }

  private final FinalClockComponent createComponent(ComponentArgs args) {
    return buildComponent(args);
  }

  @Override
  public ComponentInterface create(ComponentArgs args) {
    // The return type is widened to ComponentInterface, so callers see only that interface and not
    // the concrete clock type.
    return createComponent(args);
  }
}
