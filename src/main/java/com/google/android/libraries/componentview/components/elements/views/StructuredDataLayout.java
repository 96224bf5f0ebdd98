package com.google.android.libraries.componentview.components.elements.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Layout view which lays out its children using structured data in a single line.
 */
public class StructuredDataLayout extends ViewGroup {

  public StructuredDataLayout(Context context) {
    super(context);
  }

  /**
   * Children share one line. The height is that of the tallest child, and the width is always the
   * size from the spec.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int freeWidthMeasureSpec;
    // Children may be narrower than the available width but never wider. An unspecified spec stays
    // unbounded.
    if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
      freeWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
          MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST);
    } else {
      freeWidthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }
    int measuredVerticalSpace = 0;
    int composedMeasuredState = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // The children are measured with at most the available width and the parent's height spec.
      measureChildWithMargins(child,
          freeWidthMeasureSpec,
          0,
          heightMeasureSpec,
          0);
      measuredVerticalSpace = Math.max(measuredVerticalSpace, child.getMeasuredHeight());
      composedMeasuredState = combineMeasuredStates(composedMeasuredState,
          child.getMeasuredState());
    }
    // Under an UNSPECIFIED spec this size may be 0.
    int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    setMeasuredDimension(measuredWidth,
        resolveSizeAndState(measuredVerticalSpace, heightMeasureSpec, composedMeasuredState
            << MEASURED_HEIGHT_STATE_SHIFT));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Layout is redone only when this view's own bounds change.
    if (getChildCount() == 0 || !changed) {
      return;
    }

    // The child layout should start after the padding.
    int childLeft = getPaddingLeft();
    int availableWidth = r - l - getPaddingLeft() - getPaddingRight();
    int childRight = childLeft + availableWidth;
    int top = getPaddingTop();
    int bottom = b - t - getPaddingBottom();
    // There are three different layout modes:
    //  - Three column layout: One view takes half the size, the other two views take one quarter
    //    each.
    //  - Two column layout: Two views take one half each of the space.
    //  - Single column layout: One view takes the full space.
    // The layout mode is decided depending on the children size. The layout fillers
    // decide which children views fit where.
    StructuredDataLayout$LayoutFiller[] fillers = new StructuredDataLayout$LayoutFiller[] {
        new StructuredDataLayout$ThreeColumnLayoutFiller(availableWidth),
        new StructuredDataLayout$GreedyLayoutFiller(new int[] { availableWidth / 2, availableWidth / 2 }),
        new StructuredDataLayout$GreedyLayoutFiller(new int[] { availableWidth })
    };
    // Every child is offered to every filler in child order, so one view may be accepted by
    // several fillers. All children are hidden first; only the chosen filler's views become
    // visible again.
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      for (int j = 0; j < fillers.length; j++) {
        StructuredDataLayout$LayoutFiller filler = fillers[j];
        filler.addView(child);
      }
      child.setVisibility(GONE);
    }
    // Fillers are tried in priority order and the first full one wins. If none is full, every
    // child stays GONE.
    for (int i = 0; i < fillers.length; i++) {
      StructuredDataLayout$LayoutFiller filler = fillers[i];
      if (filler.isFull()) {
        filler.layoutViews(childLeft, top, childRight, bottom);
        return;
      }
    }
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    // Defaults to MATCH_PARENT in both directions.
    return createDefaultLayoutParams();
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return createLayoutParams(attrs);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
    return convertLayoutParams(lp);
  }

  public ViewGroup.MarginLayoutParams createLayoutParams(AttributeSet attrs) {
    return new ViewGroup.MarginLayoutParams(getContext(), attrs);
  }

  protected ViewGroup.MarginLayoutParams createDefaultLayoutParams() {
    return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
  }

  protected ViewGroup.MarginLayoutParams convertLayoutParams(ViewGroup.LayoutParams lp) {
    return new ViewGroup.MarginLayoutParams(lp);
  }

  /**
   * MarginLayoutParams is required because onMeasure uses measureChildWithMargins.
   */
  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof ViewGroup.MarginLayoutParams;
  }
}
