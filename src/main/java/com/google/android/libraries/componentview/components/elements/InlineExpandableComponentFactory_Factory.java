/*
 * Implements ods so that each a() call returns a new InlineExpandableComponentFactory. The stored
 * providers are handed over as they are, without calling a() on them, so inflator and logger
 * values are fetched only when the built factory creates a component.
 */
package com.google.android.libraries.componentview.components.elements;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ods;

public final class InlineExpandableComponentFactory_Factory implements ods {
  private ods<ComponentInflator> inflatorProvider;
  private ods<L> loggerProvider;

  public InlineExpandableComponentFactory_Factory(
      ods<ComponentInflator> inflatorProvider,
      ods<L> loggerProvider) {
    this.inflatorProvider = inflatorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object a() {
    return createFactory();
  }

  private InlineExpandableComponentFactory createFactory() {
    return new InlineExpandableComponentFactory(inflatorProvider, loggerProvider);
  }
}
