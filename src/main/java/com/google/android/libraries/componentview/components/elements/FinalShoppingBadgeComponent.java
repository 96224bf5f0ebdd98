/*
 * Concrete badge component that calls initialize after the ShoppingBadgeComponent constructor has
 * returned.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;

import unnamed.ComponentArgs;

public final class FinalShoppingBadgeComponent extends ShoppingBadgeComponent {

  public FinalShoppingBadgeComponent(Context context, ComponentArgs args, L logger) {
    super(context, args, logger);
    initialize();
  }
}
