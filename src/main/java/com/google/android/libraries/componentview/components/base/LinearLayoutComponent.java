/*
 * Builds a LinearLayout-backed component from component arguments. createView delegates to
 * createLinearLayout, which subclasses can override to supply a LinearLayout subtype. loadArgs
 * then sets orientation, clipping, gravity, children and view arguments on the inherited view, so
 * that view must already be a LinearLayout when loadArgs runs. Insets passed to
 * applyInsetsToChildren reach only the first and last child components.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.components.base.api.nano.LinearLayoutProto$LinearLayoutArgs;
import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;

import unnamed.ComponentArgs;

/**
 * A component that renders a LinearLayout.
 */
public class LinearLayoutComponent<V extends LinearLayout> extends ViewGroupComponent {
  
  @Override
  public View createView(Context context) {
    // Returns whatever createLinearLayout produces, so overriding that method also changes the
    // view this component shows.
    return createLinearLayout(context);
  }

  @AutoComponentFactory
  public LinearLayoutComponent(@Provided Context context, ComponentArgs args, 
      @Provided ComponentInflator inflator,
      @ExecutorType$UI @Provided Executor executorUi, 
      @Provided L l) {
    super(context, args, inflator, executorUi, l);
  }

  /**
   * The cast is unchecked and erased, so it never fails here. A subclass that binds V to a
   * LinearLayout subtype has to override this to return that subtype.
   */
  public V createLinearLayout(Context context) {
    return (V) new LinearLayout(context);
  }

  @Override
  public void loadArgs(ComponentArgs componentArgs) {
    // When no linear-layout args are present, a default-constructed args object is used, so the
    // component still gets default settings.
    LinearLayoutProto$LinearLayoutArgs args = null;
    if (componentArgs.has(LinearLayoutProto$LinearLayoutArgs.TYPE)) {
      args = componentArgs.get(LinearLayoutProto$LinearLayoutArgs.TYPE);
    } else {
      args = new LinearLayoutProto$LinearLayoutArgs();
    }

    // Only vertical is set explicitly; otherwise the view keeps LinearLayout's default horizontal
    // orientation.
    if (args.isVertical()) {
      ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
    }
    
    // With clipping disabled, children may draw outside their own bounds and over the padding
    // area.
    if (!args.isClipEnabled()) {
      ((LinearLayout) view).setClipChildren(false);
      ((LinearLayout) view).setClipToPadding(false);
    }

    // START is the fallback for 0 and for any code outside 1 to 4. For example, a gravity code of
    // 3 yields CENTER_VERTICAL.
    int gravity = Gravity.START;
    switch(args.getGravity()) {
      case 1: {
        gravity = Gravity.CENTER;
        break;
      }
      case 2: {
        gravity = Gravity.CENTER_HORIZONTAL;
        break;
      }
      case 3: {
        gravity = Gravity.CENTER_VERTICAL;
        break;
      }
      case 4: {
        gravity = Gravity.END;
        break;
      }
    }
    ((LinearLayout) view).setGravity(gravity);

    // Children are added before the view args are applied.
    if (args.children != null) {
      this.addChildren(args.children);
    }

    if (args.viewArgs != null) {
      this.applyArgs(args.viewArgs);
    }
  }

  @Override
  public void onComponentsReady() {
    // noop
  }

  @Override
  public void applyInsetsToChildren(float scaledLeftInsetPixels, float scaledRightInsetPixels,
      float scaledTopInsetPixels, float scaledBottomInsetPixels) {
    // Only apply to the first and last components at this level
    if (components.size() > 0) {
      adjustChildInsets(
          this.view, components.get(0), scaledLeftInsetPixels, scaledRightInsetPixels, scaledTopInsetPixels,
          scaledBottomInsetPixels);
    }

    // The check for more than one child stops a single child from being adjusted twice. With three
    // children, indices 0 and 2 are adjusted and the middle one is left alone.
    if (components.size() > 1) {
      adjustChildInsets(
          this.view, components.get(components.size() - 1), scaledLeftInsetPixels, scaledRightInsetPixels,
          scaledTopInsetPixels, scaledBottomInsetPixels);
    }
  }
}
