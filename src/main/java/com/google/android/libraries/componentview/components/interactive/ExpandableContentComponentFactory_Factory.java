/*
 * Provides ExpandableContentComponentFactory instances. Each get call creates a new factory around
 * the same two providers and returns it as Object, because this class implements the raw Provider
 * type.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.Provider;

/** Provides {@link ExpandableContentComponentFactory} instances. */
public final class ExpandableContentComponentFactory_Factory implements Provider {
  private Provider<ComponentInflator> inflatorProvider;
  private Provider<L> logHelperProvider;

  public ExpandableContentComponentFactory_Factory(
      Provider<ComponentInflator> inflatorProvider,
      Provider<L> logHelperProvider) {
    this.inflatorProvider = inflatorProvider;
    this.logHelperProvider = logHelperProvider;
  }

  private ExpandableContentComponentFactory newFactory() {
    return new ExpandableContentComponentFactory(inflatorProvider, logHelperProvider);
  }

  @Override
  public Object get() {
    return newFactory();
  }
}
