/*
 * Concrete card built by ExpandableCardComponentFactory. It passes its dependencies to
 * ExpandableCardComponent and then calls initialize, so initialize runs with the logger field
 * already set by the parent constructor.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;

import unnamed.ComponentArgs;

/** Auto generated component. */
public final class FinalExpandableCardComponent extends ExpandableCardComponent {
  public FinalExpandableCardComponent(Context context, ComponentArgs args, ComponentInflator componentInflator, @ExecutorType$UI Executor uiExecutor, L logHelper, Logger logger) {
    super(context, args, componentInflator, uiExecutor, logHelper, logger);
    initialize();
  }
}
