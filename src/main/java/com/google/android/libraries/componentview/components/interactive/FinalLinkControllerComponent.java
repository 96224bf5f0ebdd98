/*
 * Concrete, non-extendable link controller component, built by LinkControllerComponentFactory. The
 * constructor passes its arguments up and then calls onComponentsReady().
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.internal.NavigationHelper;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

public final class FinalLinkControllerComponent extends LinkControllerComponent {

  public FinalLinkControllerComponent(
      ComponentArgs componentData,
      ComponentInflator inflator,
      NavigationHelper navigationHelper,
      L l) {
    // Runs after the parent constructor, by which point componentData and navigationHelper have
    // been stored.
    super(componentData, inflator, navigationHelper, l);onComponentsReady();
  }

}
