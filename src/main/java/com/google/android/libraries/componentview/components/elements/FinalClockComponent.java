/*
 * Fixes ClockComponent's view type to EllipsisTextView and calls initialize after the
 * ClockComponent constructor has stored the time source.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.components.base.views.EllipsisTextView;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.TimeSource;
import unnamed.ComponentArgs;

public final class FinalClockComponent
    extends ClockComponent<EllipsisTextView> {

  public FinalClockComponent(Context context, ComponentArgs args,
      ComponentInflator inflator, TimeSource timeSource, L logger) {
    super(context, args, inflator, timeSource, logger);
    // Runs after every superclass constructor has returned.
    initialize();
  }
}
