/*
 * Concrete card component whose constructor passes its arguments, including the UI executor,
 * unchanged to CardComponent and then calls initialize, so initialize runs only after the
 * superclass constructor has finished.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;

import unnamed.ComponentArgs;

public final class FinalCardComponent extends CardComponent {

  public FinalCardComponent(Context context, ComponentArgs args, ComponentInflator inflator,
      @ExecutorType$UI Executor uiExecutor, L logger) {
    super(context, args, inflator, uiExecutor, logger);
    // Runs after every superclass constructor has returned.
    initialize();
  }
}
