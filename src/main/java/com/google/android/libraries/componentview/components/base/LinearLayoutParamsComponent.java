/*
 * Applies LinearLayout-specific parameters to a wrapped child. loadArgs reads the linear-layout
 * args, or a default, and copies their view args, height and width into a generic layout-params
 * args object for the parent's applyArgs. It then gives the child's rendered view an id derived
 * from the view id string. applySizeAndMargins runs the parent's sizing first and then adds a
 * weight when the params are LinearLayout params. It reads the layoutArgs field that loadArgs
 * stored.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.libraries.componentview.components.base.api.nano.LayoutParamsProto$LayoutParamsArgs;
import com.google.android.libraries.componentview.components.base.api.nano.LinearLayoutParamsProto$LinearLayoutParamsArgs;
import com.google.android.libraries.componentview.core.IdProvider;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;
import unnamed.StringUtils;

/**
 * A custom component that handles elements that can be interpreted at the linear layout level.
 */
public class LinearLayoutParamsComponent extends LayoutParamsComponent {
  /**
   * Null until loadArgs runs; applySizeAndMargins skips the weight while it is null.
   */
  LinearLayoutParamsProto$LinearLayoutParamsArgs layoutArgs;
  private String viewId;

  public LinearLayoutParamsComponent(Context context, ComponentArgs componentArgs,
      ComponentInflator inflator, L l) {
    super(context, componentArgs, inflator, l);
  }

  @Override
  protected void loadArgs(ComponentArgs args) {
    if (args.has(LinearLayoutParamsProto$LinearLayoutParamsArgs.TYPE)) {
      layoutArgs = args.get(LinearLayoutParamsProto$LinearLayoutParamsArgs.TYPE);
    } else {
      layoutArgs = new LinearLayoutParamsProto$LinearLayoutParamsArgs();
    }

    if (layoutArgs != null) {
      // Update super class values.
      LayoutParamsProto$LayoutParamsArgs createdLayoutArgs = new LayoutParamsProto$LayoutParamsArgs();
      // Only view args, height and width are forwarded to the parent; weight and view id are
      // handled in this class.
      createdLayoutArgs.viewArgs = layoutArgs.viewArgs;
      createdLayoutArgs.height = layoutArgs.height;
      createdLayoutArgs.width = layoutArgs.width;
      super.applyArgs(createdLayoutArgs);
    }

    viewId = layoutArgs.getViewId();
    // The id is set only if the child already has a rendered view at this point.
    if (child != null) {
      View renderedView = child.getView();
      // If id exists set on view.
      if (renderedView != null) {
        if (!StringUtils.isEmpty(viewId)) {
          // The name becomes an int id through IdProvider, the same lookup
          // RelativeLayoutParamsComponent uses for both ids and position rules.
          renderedView.setId(IdProvider.getId(viewId));
        }
      }
    }
  }

  @Override
  protected void applySizeAndMargins(ViewGroup.LayoutParams layoutParams) {
    super.applySizeAndMargins(layoutParams);

    // Params of any other type get only the parent's size and margins.
    if (layoutParams instanceof LinearLayout.LayoutParams)  {
      LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
      if (layoutArgs != null) {
        // A weight of 0 counts as unset and keeps the existing weight. A weight of 1 replaces it,
        // so the child shares leftover space in the LinearLayout.
        if (layoutArgs.getWeight() != 0) {
          linearParams.weight = layoutArgs.getWeight();
        }
      }
    }
  }
}
