/*
 * Concrete, non-extendable unit converter component that forwards context, args, L, logger and
 * inflator to the parent and then calls initialize().
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

public final class FinalUnitConverterComponent extends UnitConverterComponent {

  public FinalUnitConverterComponent(
      Context context,
      ComponentArgs args,
      L l,
      Logger logger,
      ComponentInflator componentFactory) {
    // The inflator arrives under the name componentFactory; it is the same ComponentInflator the
    // parent expects.
    super(context, args, l, logger, componentFactory);initialize();
  }

}
