/*
 * Concrete, non-extendable share action component. Its constructor hands args, inflator, L, logger
 * and navigator to the parent in that order and then calls onComponentsReady().
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.application.Navigator;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

public final class FinalShareActionComponent extends ShareActionComponent {

  public FinalShareActionComponent(
      ComponentArgs componentData,
      ComponentInflator inflator,
      L l,
      Logger logger,
      Navigator navigator) {
    // Placed after super, so every field the parent constructor sets is in place before
    // onComponentsReady() runs.
    super(componentData, inflator, l, logger, navigator);onComponentsReady();
  }

}
