/*
 * Container controller for the inline expandable component. It keeps the list of expandable
 * children, hooks the trigger's click to animate(), and applies the starting state during
 * construction.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.view.View;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;

import java.util.List;

import unnamed.ExpansionContent;

public class InlineExpandableController extends ExpandableContainer {

  private List<ExpandableContent> expandableContents;

  public InlineExpandableController(
      Logger logger,
      ExpansionContent expansionContent,
      L l,
      List<ExpandableContent> expandableContents,
      InlineExpandableTriggerController triggerController,
      View view,
      boolean startExpanded) {

    super(logger, expansionContent, l, startExpanded);

    this.expandableContents = expandableContents;

    // Without a trigger controller, no click listener is installed.
    if (triggerController != null) {
      triggerController.setTriggerClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The listener captures the container's view and passes its ViewTreeObserver to
          // animate().
          animate(view.getViewTreeObserver());
        }
      });
    }
    // Runs after expandableContents is assigned, so any getContents() call made while applying the
    // state sees the list rather than null.
    super.applyCurrentState();
  }

  @Override
  protected List<ExpandableContent> getContents() {
    return expandableContents;
  }
}
