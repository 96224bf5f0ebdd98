package com.google.android.libraries.componentview.components.elements.views;

import android.content.Context;
import android.widget.HorizontalScrollView;

/**
 * A simple view class that contains a callback to be called when the view is scrolled.
 */
public class CarouselView extends HorizontalScrollView {
  private CarouselView$OnScrollCallback scrollCallback = null;
  
  public CarouselView(Context context) {
    super(context);
    setHorizontalScrollBarEnabled(false);
    // Children may draw into the padding and beyond their own bounds.
    setClipToPadding(false);
    setClipChildren(false);
  }
  
  /**
   * Only horizontal positions are reported; the vertical ones are ignored.
   */
  @Override
  protected void onScrollChanged(int newX, int newY, int oldX, int oldY) {
    super.onScrollChanged(newX, newY, oldX, oldY);
    if (scrollCallback != null) {
      scrollCallback.onScrolled(newX, oldX);
    }
  }
  
  public void setScrollCallback(CarouselView$OnScrollCallback callback) {
    this.scrollCallback = callback;
  }
}
