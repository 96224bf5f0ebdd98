/*
 * Shows or hides a single view as its container expands or collapses, according to mode. expand
 * sets visibility at once and records a SHOW or HIDE graft when graft info exists.
 * createAnimationListener supplies a reveal listener for animated toggles.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.view.View;

import com.google.android.libraries.componentview.services.internal.Graft;
import com.google.android.libraries.componentview.services.internal.Graft$Action;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExpansionContent;

/**
 * A composable expandable content controller. It changes the visibility of the content's view
 * when the content is expanded or collapsed.
 */
public class ExpandableContentController implements ExpandableContent {

  private final ExpansionContent graftInfo;
  private final View view;
  // 1: shown when expanded, 2: hidden when expanded, otherwise left unchanged.
  private final int mode;

  public ExpandableContentController(
      View view,
      ExpansionContent graftInfo,
      int mode) {
    this.view = view;
    this.graftInfo = graftInfo;
    this.mode = mode;
  }

  @Override
  public ExpansionAnimationUpdateListener createAnimationListener(boolean expandState) {
    if (mode != 0 && view != null) {
      // Any nonzero mode with a view gets a listener. For modes 1 and 2, the flag is true when the
      // view will end up visible: mode 1 expanding gives true, mode 2 expanding gives false, and
      // mode 2 collapsing gives true.
      return new RevealExpansionAnimationUpdateListener(view, mode == 1
          == expandState);
    }
    // Null tells the container this content has no custom animation.
    return null;
  }

  @Override
  public ExpandableContent$ExpansionResult expand(boolean expandState) {
    List<Graft> grafts = new ArrayList<>();
    // A null view produces no change and no grafts, but the call still reports success.
    if (view != null) {
      switch (mode) {
        case 1:
          // GONE rather than INVISIBLE, so a collapsed view takes no layout space.
          view.setVisibility(expandState ? View.VISIBLE : View.GONE);
          if (graftInfo != null) {
            grafts.add(new Graft(graftInfo,
                expandState ? Graft$Action.SHOW : Graft$Action.HIDE));
          }
          break;
        case 2:
          // The inverse of mode 1: the view is visible while collapsed and gone while expanded.
          view.setVisibility(expandState ? View.GONE : View.VISIBLE);
          if (graftInfo != null) {
            grafts.add(new Graft(graftInfo,
                expandState ? Graft$Action.HIDE : Graft$Action.SHOW));
          }
          break;
        default:
          break;
      }
    }
    // Always reports success, so this content never stops its container from committing an
    // animated toggle.
    return new ExpandableContent$ExpansionResult(true, grafts);
  }
}
