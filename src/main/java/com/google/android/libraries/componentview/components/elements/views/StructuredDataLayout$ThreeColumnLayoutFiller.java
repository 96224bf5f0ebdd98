package com.google.android.libraries.componentview.components.elements.views;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
   * Filler class to work on a three areas' layout.
   */
  class StructuredDataLayout$ThreeColumnLayoutFiller implements StructuredDataLayout$LayoutFiller {

    /**
     * Total layout width to split in three parts.
     */
    private final int totalWidth;

    /**
     * Views requiring at most a quarter of the total space.
     */
    private List<View> narrowViews;

    /**
     * The view requiring at most half of the total space. There can be zero or one such view.
     */
    private View wideView;

    /**
     * Number of children already added to the filler.
     */
    private int count = 0;

    /**
     * The widths are derived from totalWidth with integer division.
     */
    public StructuredDataLayout$ThreeColumnLayoutFiller(int normalWidth) {
      this.totalWidth = normalWidth;
      narrowViews = new ArrayList<>(3);
    }

    @Override
    public void addView(View view) {
      // If the filler is already completed, nothing can be added.
      if (isFull()) {
        return;
      }
      // Any view which requires at most a quarter is narrow.
      if (view.getMeasuredWidth() <= totalWidth / 4) {
        narrowViews.add(view);
        count++;
      }
      // The first view which requires at most half is wide.
      else if (wideView == null && view.getMeasuredWidth() <= totalWidth / 2) {
        wideView = view;
        count++;
      }
    }

    @Override
    public boolean isFull() {
      // Three views means either one wide plus two narrow, or three narrow; layoutViews relies on
      // that. Calling it before the filler is full would make narrowViews.get throw.
      return count == 3;
    }

    @Override
    public void layoutViews(int l, int t, int r, int b) {
      View widthView, leftView, rightView;
      // The wide view, or else the first narrow one, takes the left half, whatever its position in
      // child order.
      if (wideView != null) {
        widthView = wideView;
        leftView = narrowViews.get(0);
        rightView = narrowViews.get(1);
      } else {
        widthView = narrowViews.get(0);
        leftView = narrowViews.get(1);
        rightView = narrowViews.get(2);
      }
      // For totalWidth 402: half is 201 and quarter is 100, so the right view extends to r and
      // gets the remaining 101.
      int thirdLeft = l + totalWidth / 2;
      int twoThirds = thirdLeft + totalWidth / 4;
      widthView.setVisibility(View.VISIBLE);
      widthView.layout(l, t, thirdLeft, b);
      leftView.setVisibility(View.VISIBLE);
      leftView.layout(thirdLeft, t, twoThirds, b);
      rightView.setVisibility(View.VISIBLE);
      rightView.layout(twoThirds, t, r, b);
    }
  }
