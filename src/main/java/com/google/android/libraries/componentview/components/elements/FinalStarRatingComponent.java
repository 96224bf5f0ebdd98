/*
 * Fixes StarRatingComponent's view type to StarRatingView and calls initialize after the
 * superclass constructor has returned.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.components.elements.views.StarRatingView;
import com.google.android.libraries.componentview.internal.L;

import unnamed.ComponentArgs;

public final class FinalStarRatingComponent
    extends StarRatingComponent<StarRatingView> {

  public FinalStarRatingComponent(Context context, ComponentArgs args, L logger) {
    super(context, args, logger);
    initialize();
  }
}
