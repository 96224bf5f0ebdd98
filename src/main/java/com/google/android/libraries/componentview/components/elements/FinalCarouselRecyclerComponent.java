/*
 * Concrete carousel-recycler component. It forwards the args, inflator, UI executor, and both
 * loggers to CarouselRecyclerComponent, then calls initialize once the superclass constructor has
 * finished.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;

import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;

import unnamed.ComponentArgs;

public final class FinalCarouselRecyclerComponent extends CarouselRecyclerComponent {

  public FinalCarouselRecyclerComponent(Context context,
      ComponentArgs args, ComponentInflator inflator,
      @ExecutorType$UI Executor uiExecutor, Logger logger,
      L l) {
    super(context, args, inflator, uiExecutor, logger, l);
    // Runs after every superclass constructor has returned.
    initialize();
  }
}
