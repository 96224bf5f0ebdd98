/*
 * Creates ExpandableContentComponent instances. Each createComponent call passes through
 * newComponent to buildComponent, which takes a current value from the inflator and log-helper
 * providers. It then constructs a FinalExpandableContentComponent, whose constructor ends by
 * calling init.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;
import unnamed.Provider;

/** Auto generated component factory for {@link ExpandableContentComponent}. */
public final class ExpandableContentComponentFactory implements ComponentFactory {
  private final Provider<ComponentInflator> inflatorProvider;
  private final Provider<L> logHelperProvider;

  @Override
  public ComponentInterface createComponent(ComponentArgs args) {
    return newComponent(args);
  }

  public ExpandableContentComponentFactory(Provider<ComponentInflator> inflatorProvider, Provider<L> logHelperProvider) {
    this.inflatorProvider = inflatorProvider;
    this.logHelperProvider = logHelperProvider;
  }

  private FinalExpandableContentComponent buildComponent(ComponentArgs args) {
    // No context is needed here, since this component's constructor takes only args, an inflator
    // and a log helper.
    return new FinalExpandableContentComponent(args, inflatorProvider.get(), logHelperProvider.get());
  }

  private FinalExpandableContentComponent newComponent(ComponentArgs args) {
    return buildComponent(args);
  }
}
