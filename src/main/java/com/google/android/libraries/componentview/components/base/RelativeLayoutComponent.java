/*
 * Builds a RelativeLayout-backed component. createView delegates to the overridable
 * createRelativeLayout, and loadArgs then applies view args, clipping and children to that view.
 * loadArgs casts the inherited view, so the view must be a RelativeLayout by the time it runs.
 * onComponentsReady does nothing here.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.components.base.api.nano.RelativeLayoutProto$RelativeLayoutArgs;
import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;

import unnamed.ComponentArgs;

/**
 * A component that renders a RelativeLayout.
 */
public class RelativeLayoutComponent<V extends RelativeLayout> extends ViewGroupComponent {
  
  @Override
  protected View createView(Context context) {
    // Returns whatever createRelativeLayout produces, so overriding that method changes the view
    // this component shows.
    return createRelativeLayout(context);
  }

  @AutoComponentFactory
  public RelativeLayoutComponent(@Provided Context context, ComponentArgs args,
      @Provided ComponentInflator inflator, 
      @ExecutorType$UI @Provided Executor executorUi,
      @Provided L l) {
    super(context, args, inflator, executorUi, l);
  }

  /**
   * The unchecked, erased cast never fails here. A subclass that binds V to a RelativeLayout
   * subtype must override this to return that subtype.
   */
  protected V createRelativeLayout(Context context) {
    return (V) new RelativeLayout(context);
  }

  @Override
  protected void loadArgs(ComponentArgs componentArgs) {
    // When relative-layout args are absent, a default-constructed args object is used, so the
    // component still gets default settings.
    RelativeLayoutProto$RelativeLayoutArgs args = null;
    if (componentArgs.has(RelativeLayoutProto$RelativeLayoutArgs.TYPE)) {
      args = componentArgs.get(RelativeLayoutProto$RelativeLayoutArgs.TYPE);
    } else {
      args = new RelativeLayoutProto$RelativeLayoutArgs();
    }
    
    // Here view args are applied before children are added, the reverse of LinearLayoutComponent.
    if (args.viewArgs != null) {
      this.applyArgs(args.viewArgs);
    }

    // When the flag is false, both padding and child clipping are turned off. When it is true, the
    // RelativeLayout keeps its default clipping.
    if (!args.isFlag()) {
      ((RelativeLayout) view).setClipToPadding(false);
      ((RelativeLayout) view).setClipChildren(false);
    }

    if (args.children != null) {
      this.addChildren(args.children);
    }

  }

  @Override
  public void onComponentsReady() {
    // noop
  }
}
