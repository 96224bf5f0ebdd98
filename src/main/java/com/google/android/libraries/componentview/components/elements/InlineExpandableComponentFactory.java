/*
 * Creates one InlineExpandableComponent per component proto for the ComponentFactory interface. It
 * holds ods providers rather than the inflator and logger themselves. create passes through
 * createComponent to buildComponent, which calls a() on both providers on each call, so every
 * component receives whatever the providers supply at that moment.
 */
package com.google.android.libraries.componentview.components.elements;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentProto;
import unnamed.ods;

public final class InlineExpandableComponentFactory implements ComponentFactory {
  private final ods<ComponentInflator> inflatorProvider;
  private final ods<L> loggerProvider;

  @Override
  public ComponentInterface create(ComponentProto argsAny) {
    return createComponent(argsAny);
  }

  public InlineExpandableComponentFactory(
      ods<ComponentInflator> inflatorProvider, ods<L> loggerProvider) {
    this.inflatorProvider = inflatorProvider;
    this.loggerProvider = loggerProvider;
  }

  private InlineExpandableComponent buildComponent(ComponentProto argsAny) {
    return new InlineExpandableComponent(argsAny, inflatorProvider.a(), loggerProvider.a());
  }

  private InlineExpandableComponent createComponent(ComponentProto argsAny) {
    return buildComponent(argsAny);
  }
}
