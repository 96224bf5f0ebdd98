/*
 * Switches a set of child views between an expanded and a collapsed group each time the bound view
 * is clicked. bindView registers the component as its own click listener. refresh loads the
 * expanded flag from the args, and onClick flips it and writes it back. Both then hand the state
 * to updateVisibility, which looks up children by id under the bound view.
 */
package com.google.android.libraries.componentview.components.elements;

import android.view.View;

import com.google.android.libraries.componentview.api.external.ComponentViewErrorCode$Error;
import com.google.android.libraries.componentview.components.base.AbstractActionComponent;
import com.google.android.libraries.componentview.components.elements.api.nano.InlineExpandableProto$InlineExpandableArgs;
import com.google.android.libraries.componentview.core.IdProvider;
import com.google.android.libraries.componentview.core.Utils;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentProto;
import unnamed.noo;

public class InlineExpandableComponent
    extends AbstractActionComponent
    implements View.OnClickListener {

  /**
   * Last state applied to the views; it starts false.
   */
  private boolean expanded;

  public InlineExpandableComponent(ComponentProto argsAny, ComponentInflator inflator, L logger) {
    super(argsAny, inflator, logger);
    expanded = false;
  }

  @Override
  protected noo readArgs(ComponentProto argsAny) {
    return parseArgs(argsAny);
  }

  /**
   * Uses the args under the inlineExpandableArgs key when argsAny.a(...) is true for it, otherwise
   * a newly built InlineExpandableArgs.
   */
  protected InlineExpandableProto$InlineExpandableArgs parseArgs(ComponentProto argsAny) {
    return argsAny.a(InlineExpandableProto$InlineExpandableArgs.inlineExpandableArgs)
        ? argsAny.b(InlineExpandableProto$InlineExpandableArgs.inlineExpandableArgs)
        : new InlineExpandableProto$InlineExpandableArgs();
  }

  @Override
  protected void bindView(View v) {
    // Clicking on the InlineExpandableComponent toggles the expansion of the other subcomponents.
    v.setOnClickListener(this);
    if (((InlineExpandableProto$InlineExpandableArgs) args).shouldClearBackground()) {
      Utils.setBackground(v, null);
    }
  }

  @Override
  protected ComponentProto getActionComponent() {
    return ((InlineExpandableProto$InlineExpandableArgs) args).content;
  }

  private void updateVisibility(boolean expanded) {
    String[] showView;
    String[] hideViews;

    // For example, with expandedViewIds {"more"} and collapsedViewIds {"summary"}, true shows
    // "more" and hides "summary", and false swaps them.
    if (expanded) {
      showView = ((InlineExpandableProto$InlineExpandableArgs) args).expandedViewIds;
      hideViews = ((InlineExpandableProto$InlineExpandableArgs) args).collapsedViewIds;
    } else {
      showView = ((InlineExpandableProto$InlineExpandableArgs) args).collapsedViewIds;
      hideViews = ((InlineExpandableProto$InlineExpandableArgs) args).expandedViewIds;
    }

    View root = getView();
    // With no bound view there is nothing to search, so the method only logs the INVALID_CHILD
    // error and changes no view.
    if (root == null) {
      logger.logError(
          "InlineExpandableComponent",
          "Null root view in InlineExpandableComponent!",
          ComponentViewErrorCode$Error.INVALID_CHILD,
          null);
      return;
    }

    int numShow = showView.length;
    for (int i = 0; i < numShow; i++) {
      View view = root.findViewById(IdProvider.getId(showView[i]));
      if (view != null) {
        view.setVisibility(View.VISIBLE);
      }
    }

    // Hiding runs after showing, so an id in both lists ends up GONE; ids with no matching view
    // are skipped.
    int numHide = hideViews.length;
    for (int i = 0; i < numHide; i++) {
      View view = root.findViewById(IdProvider.getId(hideViews[i]));
      if (view != null) {
        view.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void refresh() {
    View root = getView();
    if (root != null) {
      // The args value replaces the field, and nothing changes while no view is bound.
      expanded = ((InlineExpandableProto$InlineExpandableArgs) args).getExpanded();
      updateVisibility(expanded);
    }
  }

  @Override
  public void onClick(View v) {
    // Stores the flipped state through setExpanded, the counterpart of the getExpanded read in
    // refresh.
    expanded = !expanded;
    ((InlineExpandableProto$InlineExpandableArgs) args).setExpanded(expanded);

    updateVisibility(expanded);
  }
}
