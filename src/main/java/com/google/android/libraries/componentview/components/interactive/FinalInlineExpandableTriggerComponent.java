/*
 * Concrete, non-extendable form of the inline expandable trigger, built by its factory. The
 * constructor passes all dependencies up and then calls onComponentsReady().
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

public final class FinalInlineExpandableTriggerComponent extends InlineExpandableTriggerComponent {

  public FinalInlineExpandableTriggerComponent(
      ComponentArgs args,
      ComponentInflator componentInflator,
      L l,
      Logger logger) {
    // Called after super, so the parent's logger, eventSink and empty expandableContents list are
    // already set.
    super(args, componentInflator, l, logger);onComponentsReady();
  }

}
