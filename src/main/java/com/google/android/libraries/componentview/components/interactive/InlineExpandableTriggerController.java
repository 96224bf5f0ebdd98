/*
 * Expandable container controller for the trigger. It reports the ExpandableContent list collected
 * by the trigger component and lets the container attach a click listener to the trigger's view.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.view.View;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;

import java.util.List;

import unnamed.ExpansionContent;

public class InlineExpandableTriggerController extends ExpandableContainer {

  private final View triggerView;
  /**
   * The same list object the trigger component filled, not a copy.
   */
  private List<ExpandableContent> expandableContents;

  public InlineExpandableTriggerController(
      View triggerView,
      List<ExpandableContent> expandableContents,
      Logger logger,
      ExpansionContent expansionContent,
      L l,
      boolean startExpanded) {

    super(logger, expansionContent, l, startExpanded);
    this.triggerView = triggerView;
    this.expandableContents = expandableContents;
  }

  public void setTriggerClickListener(View.OnClickListener onClickListener) {
    // With a null trigger view the listener is dropped without notice, so clicks never reach
    // animate().
    if (triggerView != null) {
      triggerView.setOnClickListener(onClickListener);
    }
  }

  @Override
  protected List<ExpandableContent> getContents() {
    return expandableContents;
  }
}
