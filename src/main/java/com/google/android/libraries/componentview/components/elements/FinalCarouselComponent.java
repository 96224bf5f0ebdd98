/*
 * Concrete carousel component. It passes the UI executor, the background ExecutorService, both
 * loggers, the inflator, and the args unchanged to CarouselComponent, then calls initialize after
 * the superclass constructor has finished.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.inject.annotations.ExecutorType$BACKGROUND;
import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import unnamed.ComponentArgs;

public final class FinalCarouselComponent extends CarouselComponent {

  public FinalCarouselComponent(Context context, ComponentArgs args, ComponentInflator inflator,
      @ExecutorType$UI Executor uiExecutor,
      @ExecutorType$BACKGROUND ExecutorService executorService, Logger logger, L l) {
    super(context, args, inflator, uiExecutor, executorService, logger, l);
    // Runs after every superclass constructor has returned.
    initialize();
  }
}
