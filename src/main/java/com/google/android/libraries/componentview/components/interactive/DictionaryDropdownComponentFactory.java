/*
 * Implements ComponentFactory by building a FinalDictionaryDropdownComponent for each set of args.
 * Every create call invokes get() on the L, inflator and navigation providers and passes the
 * results in that order, so resolution happens per component.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.internal.ComponentFactory;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.internal.NavigationHelper;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;
import unnamed.Provider;

/**
 * Factory that creates {@link FinalDictionaryDropdownComponent}s with their provided dependencies.
 */
@SuppressWarnings("unchecked")
public final class DictionaryDropdownComponentFactory implements ComponentFactory {
  private final Provider<L> lProvider;

  private final Provider<ComponentInflator> inflatorProvider;

  private final Provider<NavigationHelper> navigationProvider;

  public DictionaryDropdownComponentFactory(
      Provider<L> lProvider,
      Provider<ComponentInflator> inflatorProvider,
      Provider<NavigationHelper> navigationProvider) {
    this.lProvider = lProvider;
    this.inflatorProvider = inflatorProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * The call goes through createComponent to newFinalComponent, with nothing cached.
   */
  @Override
  public ComponentInterface create(ComponentArgs args) {
    return createComponent(args);
  }

  /**
   * The arguments follow the order args, L, ComponentInflator, NavigationHelper.
   */
  private FinalDictionaryDropdownComponent newFinalComponent(ComponentArgs args) {
    return new FinalDictionaryDropdownComponent(
        args,
        lProvider.get(),
        inflatorProvider.get(),
        navigationProvider.get()
        );
  }

  private FinalDictionaryDropdownComponent createComponent(ComponentArgs args) {
    return newFinalComponent(args);
  }
}
