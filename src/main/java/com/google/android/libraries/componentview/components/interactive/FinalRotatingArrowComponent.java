/*
 * Concrete, non-extendable form of the rotating arrow component. It passes the context, args,
 * image loader, UI executor and an L up unchanged and then calls initialize().
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ImageLoader;

import java.util.concurrent.Executor;

import unnamed.ComponentArgs;

public final class FinalRotatingArrowComponent extends RotatingArrowComponent {

  public FinalRotatingArrowComponent(
      Context context,
      ComponentArgs args,
      ImageLoader imageLoader,
      @ExecutorType$UI Executor uiExecutor,
      L l) {
    // initialize() waits until this point so that it runs only after the whole parent constructor
    // chain has completed.
    super(context, args, imageLoader, uiExecutor, l);initialize();
  }

}
