/*
 * Concrete currency widget component: it hands its dependencies to CurrencyWidgetComponent, then
 * calls initialize once the parent constructor has fully run.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.internal.NavigationHelper;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

/** Auto generated component. */
public final class FinalCurrencyWidgetComponent extends CurrencyWidgetComponent {
  public FinalCurrencyWidgetComponent(Context context, ComponentArgs args, L logHelper, ComponentInflator componentInflator, NavigationHelper navigationHelper) {
    super(context, args, logHelper, componentInflator, navigationHelper);
    initialize();
  }
}
