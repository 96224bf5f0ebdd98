package com.google.android.libraries.componentview.components.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.componentview.api.external.Readyable$ReadyInfo;
import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.core.ContainerInterface;
import com.google.android.libraries.componentview.core.Utils;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import unnamed.AsyncResult;
import unnamed.ComponentArgs;

/**
 * Base class for a {@link ViewComponent} containing multiple child {@link
 * ComponentInterface}s.
 */
public abstract class ViewGroupComponent<V extends ViewGroup> extends StaticViewComponent<V>
    implements ContainerInterface {

  public final ComponentInflator inflator;
  public final Executor executor;

  public ComponentArgs[] children;

  public List<ComponentInterface> components = new ArrayList<>();
  /**
   * One entry per inflated child, in the same order as components; initReadiness waits on all of
   * them.
   */
  public List<AsyncResult<Readyable$ReadyInfo>> readyInfos = new ArrayList<>();

  public ViewGroupComponent(
      Context context,
      ComponentArgs args,
      ComponentInflator inflator,
      Executor executor,
      L l) {
    super(context, args, false, l);
    this.inflator = inflator;
    this.executor = executor;
  }

  @Override
  public void addChildren(ComponentArgs[] children) {
    // Children the inflator returns null for are skipped entirely, so they are neither listed nor
    // waited on for readiness.
    for (ComponentArgs child : children) {
      ComponentInterface component = inflator.inflate(child);
      if (component != null) {
        components.add(component);
        readyInfos.add(component.getReadyResult());

        View view = component.getView();
        // A child without a view still counts toward readiness but is not added to the view group.
        if (view != null) {
          addChildView(view);
          ViewComponent.attachComponent(component);
        }
      }
    }
    // Keeps the full input array, including entries that inflated to null; a second call appends
    // more components rather than replacing them.
    this.children = children;
  }

  /** Adds the given child view to this component's view group. */
  public void addChildView(View child) {
    ((ViewGroup) view).addView(child);
  }

  @Override
  public List<ComponentInterface> getComponents() {
    return components;
  }

  /**
   * {@inheritDoc}
   *
   * <p>After applying the values to this component, they are also passed on to each of the child
   * components, zeroed where the child does not touch the matching edges of the parent {@link View}.
   */
  @Override
  public void applyInsets(float top, float right, float bottom, float left) {
    // This component takes the insets first, then the children get their filtered copies.
    super.applyInsets(top, right, bottom, left);

    applyInsetsToChildren(top, right, bottom, left);
  }

  protected void applyInsetsToChildren(float top, float right, float bottom, float left) {
    for (ComponentInterface cchild : components) {
      adjustChildInsets(view, cchild, top, right, bottom, left);
    }
  }

  public static void adjustChildInsets(
      View current, ComponentInterface cchild, float ctop, float cright, float cbottom, float cleft) {
    // Only care to adjust the insets when the given component exists.
    View cv = cchild.getView();
    if (cv == null) {
      return;
    }

    // Each edge of the child that is not flush with the parent zeroes the value for that edge.
    if (cv.getLeft() > 0) {
      cleft = 0;
    }
    if (cv.getRight() < current.getWidth()) {
      cright = 0;
    }
    if (cv.getTop() > 0) {
      ctop = 0;
    }
    if (cv.getBottom() < current.getHeight()) {
      cbottom = 0;
    }

    // When any of the insets end up being anything other than zero then the component should
    // actually apply those respective values.
    if (ctop > 0 || cright > 0 || cbottom > 0 || cleft > 0) {
      cchild.applyInsets(ctop, cright, cbottom, cleft);
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>Ties this component's readiness to that of its children, then calls
   * {@link #onComponentsReady()}.
   */
  @Override
  public final void initReadiness() {
    // Relies on addChildren having already filled readyInfos.
    Utils.setWhenAllReady(readyInfos, executor, readyFuture);
    onComponentsReady();
  }

  /** Called once the readiness of the children has been hooked up. */
  public abstract void onComponentsReady();
}
