/*
 * Concrete, non-extendable translate widget component. It passes context, args, L and inflator to
 * the parent, then calls initialize() once the parent constructor has finished.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

public final class FinalTranslateWidgetComponent extends TranslateWidgetComponent {

  public FinalTranslateWidgetComponent(
      Context context,
      ComponentArgs args,
      L l,
      ComponentInflator componentInflator) {
    super(context, args, l, componentInflator);initialize();
  }

}
