/*
 * Extends the LinearLayout component to render a TableLayout. It overrides both createView and
 * createLinearLayout, so either path yields a TableLayout. loadArgs stores the table args, applies
 * view args and adds children, and skips the parent's orientation, clipping and gravity handling.
 * onComponentsReady reads the same stored args to apply per-column and whole-table shrink, stretch
 * and collapse settings.
 */
package com.google.android.libraries.componentview.components.base;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.components.base.api.nano.TableLayoutProto$TableLayoutArgs;
import com.google.android.libraries.componentview.components.base.api.nano.TableLayoutProto$TableLayoutArgs$ColumnParams;
import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.concurrent.Executor;

import unnamed.ComponentArgs;

/**
 * A component that renders a TableLayout.
 */
public class TableLayoutComponent<V extends TableLayout> extends LinearLayoutComponent {
  /**
   * Assigned in loadArgs and read in onComponentsReady, so loadArgs must run first.
   */
  private TableLayoutProto$TableLayoutArgs args;

  @Override
  public LinearLayout createLinearLayout(Context context) {
    // Routing the parent's factory method here keeps any LinearLayout-level creation returning a
    // TableLayout.
    return createTableLayout(context);
  }

  @Override
  public View createView(Context context) {
    return createTableLayout(context);
  }

  @AutoComponentFactory
  public TableLayoutComponent(@Provided Context context, ComponentArgs args,
      @Provided ComponentInflator inflator,
      @ExecutorType$UI @Provided Executor executorUi,
      @Provided L l) {
    super(context, args, inflator, executorUi, l);
  }

  protected V createTableLayout(Context context) {
    // The unchecked, erased cast never fails here. A subclass that binds V to a TableLayout
    // subtype must override this to return it.
    return (V) new TableLayout(context);
  }

  @Override
  public void loadArgs(ComponentArgs componentArgs) {
    // When no table args are present, default args are stored instead, so the stored field holds
    // either the given or the default args.
    if (componentArgs.has(TableLayoutProto$TableLayoutArgs.TYPE)) {
      args = componentArgs.get(TableLayoutProto$TableLayoutArgs.TYPE);
    } else {
      args = new TableLayoutProto$TableLayoutArgs();
    }

    if (args.viewArgs != null) {
      this.applyArgs(args.viewArgs);
    }

    if (args.children != null) {
      super.addChildren(args.children);
    }
  }

  @Override
  public void onComponentsReady() {
    if (args.columnParams != null) {
      // Each entry targets one column index. Only true settings are applied, so a false value
      // never clears an earlier one. For example, two entries for column 2, shrinkable true then
      // false, leave it shrinkable.
      for (TableLayoutProto$TableLayoutArgs$ColumnParams params : args.columnParams) {
        int columnIndex = params.getColumnIndex();
        if (params.isShrinkable()) {
          ((TableLayout) view).setColumnShrinkable(columnIndex, params.isShrinkable());
        }
        if (params.isStretchable()) {
          ((TableLayout) view).setColumnStretchable(columnIndex, params.isStretchable());
        }
        if (params.isCollapsed()) {
          ((TableLayout) view).setColumnCollapsed(columnIndex, params.isCollapsed());
        }
      }
    }

    // The same true-only rule applies here: a false value leaves the TableLayout's current
    // all-columns setting unchanged.
    if (args.isShrinkAllColumns()) {
      ((TableLayout) view).setShrinkAllColumns(args.isShrinkAllColumns());
    }
    if (args.isStretchAllColumns()) {
      ((TableLayout) view).setStretchAllColumns(args.isStretchAllColumns());
    }
  }
}
