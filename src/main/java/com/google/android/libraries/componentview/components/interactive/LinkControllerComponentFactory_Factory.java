/*
 * Produces a LinkControllerComponentFactory on each a() call, passing on the three oou instances
 * it was built with unchanged. Each factory made here shares them, and a new factory is returned
 * on every call.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.internal.NavigationHelper;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.oou;

public final class LinkControllerComponentFactory_Factory implements oou {
  /**
   * Written only in the constructor.
   */
  private oou<ComponentInflator> inflatorProvider;
  private oou<NavigationHelper> navigationHelperProvider;
  private oou<L> lProvider;

  public LinkControllerComponentFactory_Factory(
      oou<ComponentInflator> inflatorProvider,
      oou<NavigationHelper> navigationHelperProvider,
      oou<L> lProvider) {
    this.inflatorProvider = inflatorProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.lProvider = lProvider;
  }

  @Override
  public Object a() {
    return createFactory();
  }

  private LinkControllerComponentFactory createFactory() {
    return new LinkControllerComponentFactory(
        inflatorProvider,
        navigationHelperProvider,
        lProvider);
  }
}
