/*
 * Concrete app action controller component: it passes its dependencies to
 * AppActionControllerComponent and then calls init. Because of that order, init runs only after
 * every superclass constructor has completed.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.application.Navigator;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

/** Auto generated component. */
public final class FinalAppActionControllerComponent
    extends AppActionControllerComponent {
  public FinalAppActionControllerComponent(
      ComponentArgs args,
      ComponentInflator inflator,
      Navigator navigator,
      Logger logger,
      L logHelper) {
    super(args, inflator, navigator, logger, logHelper);
    init();
  }
}
