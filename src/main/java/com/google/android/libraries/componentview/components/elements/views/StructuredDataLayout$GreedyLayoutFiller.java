/*
 * Fills fixed-width slots in order, one view per slot, for StructuredDataLayout.
 */
package com.google.android.libraries.componentview.components.elements.views;

import android.view.View;

class StructuredDataLayout$GreedyLayoutFiller implements StructuredDataLayout$LayoutFiller {
    private int[] widths;
    private int filledCount = 0;
    private View[] views;

    public StructuredDataLayout$GreedyLayoutFiller(int[] widths) {
      this.widths = widths;
      this.views = new View[widths.length];
    }

    @Override
    public void addView(View view) {
      // A view wider than the next slot is skipped, and later views try the same slot. For
      // example, with slots {100, 100} and widths 120 then 80, the 80 view goes in slot 0.
      if (isFull() || view.getMeasuredWidth() > widths[filledCount]) {
        return;
      }
      views[filledCount++] = view;
    }

    @Override
    public boolean isFull() {
      return filledCount == widths.length;
    }

    @Override
    public void layoutViews(int l, int t, int r, int b) {
      int currentLeft = l;
      for (int i = 0; i < filledCount; i++) {
        // Each view gets its slot width, not its measured width; r is unused.
        int currentRight = currentLeft + widths[i];
        views[i].setVisibility(View.VISIBLE);
        views[i].layout(currentLeft, t, currentRight, b);
        currentLeft = currentRight;
      }
    }
  }
