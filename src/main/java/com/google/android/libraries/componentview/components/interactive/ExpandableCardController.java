/*
 * Drives expanding and collapsing for an expandable card. It holds the child contents the card
 * collected and hooks a click on the fab footer to an animated toggle of the card view. It then
 * applies the initial expanded flag to every content at once, without animation.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.view.View;

import com.google.android.libraries.componentview.components.sections.FabFooterController;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;

import java.util.List;

import unnamed.ExpansionContent;

/**
 * Controller for {@link ExpandableCardComponent}.
 */
public class ExpandableCardController extends ExpandableContainer {

  private final List<ExpandableContent> expandableContents;

  ExpandableCardController(
      Logger logger,
      ExpansionContent logInfo,
      L logHelper,
      List<ExpandableContent> expandableComponents,
      FabFooterController fabFooterController,
      View view,
      boolean initExpanded) {
    super(logger, logInfo, logHelper, initExpanded);

    // Must be assigned before applyCurrentState below, because that call reaches getContents,
    // which would otherwise return null.
    this.expandableContents = expandableComponents;
    if (fabFooterController != null) {
      fabFooterController.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Each click asks for an animated toggle; while one is running, animate ignores
              // further clicks.
              animate(view.getViewTreeObserver());
            }
          });
    }
    super.applyCurrentState();
  }

  @Override
  protected List<ExpandableContent> getContents() {
    return expandableContents;
  }
}
