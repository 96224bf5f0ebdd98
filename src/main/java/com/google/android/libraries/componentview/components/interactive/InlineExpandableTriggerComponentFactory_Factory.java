/*
 * Creates an InlineExpandableTriggerComponentFactory on each a() call by handing over the three
 * oou instances it holds. Every factory created here shares them, and a new factory comes back
 * each time.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.oou;

public final class InlineExpandableTriggerComponentFactory_Factory implements oou {
  /**
   * Assigned once in the constructor and only read after that.
   */
  private oou<ComponentInflator> inflatorProvider;
  private oou<L> lProvider;
  private oou<Logger> loggerProvider;

  public InlineExpandableTriggerComponentFactory_Factory(
      oou<ComponentInflator> inflatorProvider,
      oou<L> lProvider,
      oou<Logger> loggerProvider) {
    this.inflatorProvider = inflatorProvider;
    this.lProvider = lProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object a() {
    return createFactory();
  }

  private InlineExpandableTriggerComponentFactory createFactory() {
    return new InlineExpandableTriggerComponentFactory(
        inflatorProvider,
        lProvider,
        loggerProvider);
  }
}
