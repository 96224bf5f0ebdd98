/*
 * Builds FinalLinkControllerComponent objects from ComponentArgs. It stores three oou instances
 * and, on each create, calls a() on every one and passes the results along with the args to the
 * component. create forwards to createComponent, which forwards to newComponent.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.internal.NavigationHelper;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;
import unnamed.oou;

public final class LinkControllerComponentFactory implements ComponentFactory {
  private final oou<ComponentInflator> inflatorProvider;
  private final oou<NavigationHelper> navigationHelperProvider;
  private final oou<L> lProvider;

  @Override
  public ComponentInterface create(ComponentArgs args) {
    return createComponent(args);
  }

  public LinkControllerComponentFactory(
      oou<ComponentInflator> inflatorProvider,
      oou<NavigationHelper> navigationHelperProvider,
      oou<L> lProvider) {
    this.inflatorProvider = inflatorProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.lProvider = lProvider;
  }

  /**
   * Arguments go in the order args, inflator, navigation helper, L, matching the constructor.
   */
  private FinalLinkControllerComponent newComponent(ComponentArgs args) {
    return new FinalLinkControllerComponent(
        args,
        inflatorProvider.a(),
        navigationHelperProvider.a(),
        lProvider.a());
  }

  private FinalLinkControllerComponent createComponent(ComponentArgs args) {
    return newComponent(args);
  }
}
