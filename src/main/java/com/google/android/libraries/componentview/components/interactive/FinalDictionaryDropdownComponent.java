/*
 * Concrete dictionary dropdown component: it hands its dependencies to
 * DictionaryDropdownComponent, then calls init after the parent constructor.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.internal.NavigationHelper;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

/** Auto generated component. */
public final class FinalDictionaryDropdownComponent extends DictionaryDropdownComponent {
  public FinalDictionaryDropdownComponent(ComponentArgs args, L logHelper, ComponentInflator componentInflator, NavigationHelper navigationHelper) {
    super(args, logHelper, componentInflator, navigationHelper);
    init();
  }
}
