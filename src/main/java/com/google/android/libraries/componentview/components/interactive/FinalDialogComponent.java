/*
 * Concrete dialog component: it hands its dependencies to DialogComponent, then calls init once
 * the parent constructor has fully run.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

/** Auto generated component. */
public final class FinalDialogComponent
    extends DialogComponent {
  public FinalDialogComponent(
      ComponentArgs args,
      ComponentInflator inflator,
      L logHelper,
      Logger logger,
      Context context) {
    super(args, inflator, logHelper, logger, context);
    init();
  }
}
