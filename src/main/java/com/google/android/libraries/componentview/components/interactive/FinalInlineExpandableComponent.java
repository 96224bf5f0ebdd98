/*
 * Concrete, non-extendable form of the inline expandable container, built by
 * InlineExpandableComponentFactory. Its constructor passes every dependency to the parent and then
 * calls initialize().
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;

import unnamed.ComponentArgs;

public final class FinalInlineExpandableComponent extends InlineExpandableComponent {

  public FinalInlineExpandableComponent(
      Context context,
      ComponentArgs args,
      ComponentInflator componentInflator,
      @ExecutorType$UI Executor uiExecutor,
      L l,
      Logger logger) {
    // initialize() runs only after the parent constructor has returned, so it sees the logger
    // field that the parent assigns after its own super call.
    super(context, args, componentInflator, uiExecutor, l, logger);initialize();
  }

}
