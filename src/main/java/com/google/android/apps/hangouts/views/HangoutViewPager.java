/*
 * ViewPager whose touch handling can be switched off, with page listeners collected in a
 * PageChangeDispatcher that the constructor passes to a.
 */
package com.google.android.apps.hangouts.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.PageChangeDispatcher;
import unnamed.PageListener;

/**
 * ViewPager that allows to turn on/off swiping.
 */
public class HangoutViewPager extends ViewPager {
  private boolean swipeEnabled = true;
  private PageChangeDispatcher pageChangeDispatcher = new PageChangeDispatcher(this);

  public HangoutViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    a(pageChangeDispatcher);
  }

  /**
   * With swiping off, both touch methods return false, so the pager neither intercepts nor handles
   * drags and touches reach the page content instead.
   */
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return swipeEnabled ? super.onTouchEvent(ev) : false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return swipeEnabled ? super.onInterceptTouchEvent(ev) : false;
  }

  public void addPageListener(PageListener listener) {
    pageChangeDispatcher.listeners.add(listener);
  }

  public void setSwipeEnabled(boolean enable) {
    swipeEnabled = enable;
  }
}
