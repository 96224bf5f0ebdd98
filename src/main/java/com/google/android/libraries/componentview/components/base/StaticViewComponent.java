/*
 * Serves as a base for view components without a controller. The constructor forwards its
 * arguments unchanged to ViewComponent, and createController returns null.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.componentview.core.Controller;
import com.google.android.libraries.componentview.internal.L;

import unnamed.ComponentArgs;

/**
 * An implementation of {@link ViewComponent} for non-interactable views. This Component creates
 * no Controller.
 */
public abstract class StaticViewComponent<V extends View> extends ViewComponent<V, Controller> {
  public StaticViewComponent(Context context, ComponentArgs args, boolean viewArgsConsumed, L l) {
    super(context, args, viewArgsConsumed, l);
  }

  @Override
  public Controller createController(Context context) {
    // Code that calls createController must accept null from any subclass that does not override
    // it.
    return null;
  }
}
