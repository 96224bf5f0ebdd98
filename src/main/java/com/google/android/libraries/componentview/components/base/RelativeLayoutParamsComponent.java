/*
 * Turns a child's layout arguments into RelativeLayout rules. loadArgs reads relative-layout args,
 * or a default, and passes view args, height and width to the parent through a generic
 * layout-params args object. When a text value is present, it gives the child's rendered view an
 * id from IdProvider. applySizeAndMargins later turns four string fields into positions relative
 * to other ids and five flags into parent-alignment rules. Both ids and rule anchors go through
 * the same IdProvider lookup, so a rule finds a sibling whose params component was given the same
 * string as its text.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.libraries.componentview.components.base.api.nano.LayoutParamsProto$LayoutParamsArgs;
import com.google.android.libraries.componentview.components.base.api.nano.RelativeLayoutParamsProto$RelativeLayoutParamsArgs;
import com.google.android.libraries.componentview.core.IdProvider;
import com.google.android.libraries.componentview.core.Utils;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

/**
 * A custom component that handles elements that can be interpreted at the relative layout level.
 */
public class RelativeLayoutParamsComponent extends LayoutParamsComponent {
  /**
   * Set by loadArgs and read later by applySizeAndMargins; while it is null, no rules are added.
   */
  private RelativeLayoutParamsProto$RelativeLayoutParamsArgs layoutArgs;
  private String viewIdName;

  public RelativeLayoutParamsComponent(Context context, ComponentArgs componentArgs,
      ComponentInflator inflator, L l) {
    super(context, componentArgs, inflator, l);
  }

  @Override
  protected void loadArgs(ComponentArgs args) {
    if (args.has(RelativeLayoutParamsProto$RelativeLayoutParamsArgs.TYPE)) {
      layoutArgs = args.get(RelativeLayoutParamsProto$RelativeLayoutParamsArgs.TYPE);
    } else {
      layoutArgs = new RelativeLayoutParamsProto$RelativeLayoutParamsArgs();
    }

    if (layoutArgs != null) {
      LayoutParamsProto$LayoutParamsArgs createdLayoutArgs = new LayoutParamsProto$LayoutParamsArgs();
      // Only these three fields reach the parent; every positioning field stays here for
      // applySizeAndMargins.
      createdLayoutArgs.viewArgs = layoutArgs.viewArgs;
      createdLayoutArgs.height = layoutArgs.height;
      createdLayoutArgs.width = layoutArgs.width;
      super.applyArgs(createdLayoutArgs);

      // Only null is checked here, so unlike LinearLayoutParamsComponent an empty text still
      // produces an id.
      if (layoutArgs.getText() != null) {
        viewIdName = layoutArgs.getText();
        // The id is set only when the child already has a rendered view at this point.
        if (child != null) {
          View renderedView = child.getView();
          // If id exists set on view.
          if (renderedView != null) {
            renderedView.setId(IdProvider.getId(viewIdName));
          }
        }
      }
    }
  }

  @Override
  protected void applySizeAndMargins(ViewGroup.LayoutParams layoutParams) {
    // The parent sizes the params first, then the rules below are added on top of that sizing.
    super.applySizeAndMargins(layoutParams);

    if (layoutParams instanceof RelativeLayout.LayoutParams)  {
      RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
      if (layoutArgs != null) {
        // Each non-empty name becomes an anchor id. For example, a tooltip naming a sibling places
        // this child below that sibling, and a subtext naming it places this child to its left.
        addRuleWithId(layoutArgs.getSubtext(), relativeParams, RelativeLayout.LEFT_OF);
        addRuleWithId(layoutArgs.getHint(), relativeParams, RelativeLayout.RIGHT_OF);
        addRuleWithId(layoutArgs.getLabel(), relativeParams, RelativeLayout.ABOVE);
        addRuleWithId(layoutArgs.getTooltip(), relativeParams, RelativeLayout.BELOW);

        // A flag that is true adds its parent-alignment rule. A false or null flag adds nothing
        // and leaves any rule already on the params in place.
        addRuleIfTrue(layoutArgs.isFlagOne(), relativeParams, RelativeLayout.ALIGN_PARENT_LEFT);
        addRuleIfTrue(layoutArgs.isFlagTwo(), relativeParams, RelativeLayout.ALIGN_PARENT_RIGHT);
        addRuleIfTrue(layoutArgs.isFlagThree(), relativeParams, RelativeLayout.ALIGN_PARENT_TOP);
        addRuleIfTrue(layoutArgs.isFlagFour(), relativeParams, RelativeLayout.ALIGN_PARENT_BOTTOM);
        addRuleIfTrue(layoutArgs.isFlagFive(), relativeParams, RelativeLayout.CENTER_IN_PARENT);
      }
    }
  }

  /**
   * Skips empty names, so an unset anchor field adds no rule.
   */
  private static void addRuleWithId(String id, RelativeLayout.LayoutParams relativeParams, int rule) {
    if (!Utils.isEmpty(id)) {
      int idInt = IdProvider.getId(id);
      relativeParams.addRule(rule, idInt);
    }
  }

  /**
   * The null check stops unboxing from throwing, so a null flag counts as false.
   */
  private static void addRuleIfTrue(Boolean apply, RelativeLayout.LayoutParams relativeParams, int rule) {
    if (apply != null && apply) {
      relativeParams.addRule(rule, RelativeLayout.TRUE);
    }
  }
}
