/*
 * Wraps one child component and writes size and margins from its args onto layout params supplied
 * by the caller. The args are read during construction, and the child is inflated through the
 * inflator when child args exist. applyLayoutParams first lets the nearest LayoutParamsComponent
 * nested in the child apply its values, then writes this component's own, so the outer settings
 * win. The view, corner radii and readiness are forwarded to the child. Readiness completes only
 * after publishReady runs.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.componentview.api.external.Readyable$ReadyInfo;
import com.google.android.libraries.componentview.components.base.api.nano.LayoutParamsProto$LayoutParamsArgs;
import com.google.android.libraries.componentview.components.base.api.nano.LayoutParamsProto$Margin;
import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.core.Controller;
import com.google.android.libraries.componentview.core.Utils;
import com.google.android.libraries.componentview.core.WrapperComponent;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;
import unnamed.ExpansionContent;
import unnamed.ResultFuture;
import unnamed.SettableResultFuture;

public class LayoutParamsComponent implements WrapperComponent {
  public final L logger;
  private final ComponentArgs rootArgs;
  public final Context context;
  /**
   * The public constructor passes false, so the child is inflated during construction. When this
   * is true, applyArgs only records childArgs and leaves inflation to a later createChild call.
   */
  public final boolean deferred;
  public final ComponentInflator inflator;
  private LayoutParamsProto$LayoutParamsArgs layoutArgs;
  public ComponentInterface child;
  public ComponentArgs childArgs;
  /**
   * getReadyResult returns this object from the start, but only publishReady completes it.
   */
  private final SettableResultFuture<Readyable$ReadyInfo> readyState =
      new SettableResultFuture<>();

  private LayoutParamsComponent(
      Context context,
      ComponentArgs rootArgs,
      ComponentInflator inflator,
      boolean deferred,
      L logger) {
    this.context = context;
    this.inflator = inflator;
    this.rootArgs = rootArgs;
    this.deferred = deferred;
    this.logger = logger;
    // loadArgs is overridable and runs before subclass constructors and field initializers.
    // Overrides must not rely on subclass state those set.
    loadArgs(rootArgs);
  }

  public LayoutParamsComponent(
      Context context,
      ComponentArgs rootArgs,
      ComponentInflator inflator,
      L logger) {
    this(context, rootArgs, inflator, false, logger);
  }

  protected void loadArgs(ComponentArgs rootArgs) {
    if (rootArgs.hasExtension(LayoutParamsProto$LayoutParamsArgs.TYPE)) {
      layoutArgs = rootArgs.getExtension(LayoutParamsProto$LayoutParamsArgs.TYPE);
    } else {
      layoutArgs = new LayoutParamsProto$LayoutParamsArgs();
      // Storing the new empty args on rootArgs makes later reads of the extension return this same
      // object.
      rootArgs.setExtension(LayoutParamsProto$LayoutParamsArgs.TYPE, layoutArgs);
    }

    if (layoutArgs != null) {
      applyArgs(layoutArgs);
    }
  }

  protected void applyArgs(LayoutParamsProto$LayoutParamsArgs argsToApply) {
    // Replaces any earlier args. A subclass may pass args that are not stored on rootArgs.
    layoutArgs = argsToApply;
    childArgs = layoutArgs.child;
    if (!deferred) {
      if (childArgs != null && inflator != null) {
        createChild();
      }
    }
  }

  /**
   * Needs a non-null inflator and childArgs, and overwrites any existing child.
   */
  public void createChild() {
    child = inflator.inflate(childArgs);
  }

  public final void applyLayoutParams(ViewGroup.LayoutParams layoutParams) {
    if (child != null) {
      // Skips wrappers of other kinds to reach the first nested LayoutParamsComponent. The walk
      // stops at a null child or at a child that is not a wrapper.
      ComponentInterface bottomChild = child;
      while (bottomChild instanceof WrapperComponent
          && !(bottomChild instanceof LayoutParamsComponent)) {
        bottomChild = ((WrapperComponent) bottomChild).getChild();
      }

      if (bottomChild instanceof LayoutParamsComponent) {
        ((LayoutParamsComponent) bottomChild).applyLayoutParams(layoutParams);
      }
    }

    // Runs after the nested component, so where both set a value, this one wins. For example, an
    // outer width of 100dp over an inner width of 50dp leaves 100dp, converted to pixels.
    applySizeAndMargins(layoutParams);
  }

  protected void applySizeAndMargins(ViewGroup.LayoutParams layoutParams) {
    if (layoutArgs != null) {
      // Only fields present in the args are written; an absent width or height keeps the caller's
      // value.
      if (layoutArgs.width != null) {
        layoutParams.width = Utils.dimensionToPixels(context, layoutArgs.width);
      }
      if (layoutArgs.height != null) {
        layoutParams.height = Utils.dimensionToPixels(context, layoutArgs.height);
      }
      if (layoutArgs.margin != null) {
        LayoutParamsProto$Margin margin = layoutArgs.margin;
        // Margins need MarginLayoutParams, so plain ViewGroup.LayoutParams get size only.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          ViewGroup.MarginLayoutParams marginLayoutParams =
              (ViewGroup.MarginLayoutParams) layoutParams;
          // Margins are given in dp; the screen density is cached in Utils.
          float leftDp = margin.getLeft();
          if (Utils.density < 0.0F) {
            Utils.density = context.getResources().getDisplayMetrics().density;
          }
          // Each margin is dp times density, truncated toward zero: 1.5dp at density 3 gives 4.5
          // and then 4.
          int left = (int) (Utils.density * leftDp);
          float topDp = margin.getTop();
          if (Utils.density < 0.0F) {
            Utils.density = context.getResources().getDisplayMetrics().density;
          }
          int top = (int) (Utils.density * topDp);
          float rightDp = margin.getRight();
          if (Utils.density < 0.0F) {
            Utils.density = context.getResources().getDisplayMetrics().density;
          }
          int right = (int) (Utils.density * rightDp);
          float bottomDp = margin.getBottom();
          if (Utils.density < 0.0F) {
            Utils.density = context.getResources().getDisplayMetrics().density;
          }
          marginLayoutParams.setMargins(left, top, right, (int) (bottomDp * Utils.density));
        }
      }
    }
  }

  @Override
  public ComponentInterface getChild() {
    return child;
  }

  @Override
  public View getView() {
    // Null until a child exists, for example when the args have no child.
    return child == null ? null : child.getView();
  }

  @Override
  public ExpansionContent getComponentType() {
    return rootArgs.componentType;
  }

  @Override
  public final Controller getController() {
    // This component never has a controller of its own.
    return null;
  }

  @Override
  public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    if (child != null) {
      child.setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
    }
  }

  @Override
  public void publishReady() {
    // With no child the component is ready at once; otherwise readyState follows the child's
    // result.
    if (child == null) {
      readyState.set(new Readyable$ReadyInfo());
    } else {
      readyState.setFuture(child.getReadyResult());
    }
  }

  @Override
  public ResultFuture<Readyable$ReadyInfo> getReadyResult() {
    return readyState;
  }
}
