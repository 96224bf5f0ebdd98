package com.google.android.libraries.componentview.components.elements.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * A simple view class that contains a callback to be called when the view is scrolled.
 */
public class CarouselRecyclerView extends RecyclerView {
  private CarouselRecyclerView$OnScrollCallback scrollCallback = null;
  
  public CarouselRecyclerView(Context context) {
    super(context);
    setHorizontalScrollBarEnabled(false);
    // Children may draw into the padding and beyond their own bounds.
    setClipToPadding(false);
    setClipChildren(false);
  }
  
  /**
   * The callback runs before the base handling and receives only the horizontal argument; dy is
   * dropped.
   */
  @Override
  public void h(int dx, int dy) {
    if (scrollCallback != null) {
      scrollCallback.onScrolled(dx);
    }

    super.h(dx, dy);
  }
  
  public void setScrollCallback(CarouselRecyclerView$OnScrollCallback callback) {
    this.scrollCallback = callback;
  }
}
