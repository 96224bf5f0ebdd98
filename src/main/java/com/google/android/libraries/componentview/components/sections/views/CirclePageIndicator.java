/*
 * Custom view that draws a row of filled dots, one per page of an attached ViewPager, with the
 * current page's dot in a darker color. Dot size and gap are fixed at construction from the
 * display density. Measuring derives the desired size from the page count plus padding, and
 * drawing centers the row in the padded area. Until setViewPager is called, the view wants zero
 * content size and draws nothing. onPageSelected triggers a redraw so the highlight follows the
 * selection.
 */
package com.google.android.libraries.componentview.components.sections.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.android.libraries.componentview.core.Utils;

import unnamed.OnPageChangeListener;

/**
 * An indicator that draws one dot per page of a ViewPager and highlights the current page.
 */
public class CirclePageIndicator
    extends View
    implements OnPageChangeListener {
  /**
   * Both colors are black. Inactive has alpha 41 of 255, and active has 255 * 2 / 5 = 102 in
   * integer math, so the current dot is about two and a half times as opaque.
   */
  private static final int inactiveColor = Color.argb(41, 0, 0, 0);
  private static final int activeColor = Color.argb(255 * 2 / 5, 0, 0, 0);
  private final Paint activePaint;
  private final Paint inactivePaint;
  private final float dotSize;
  private final float dotSpacing;
  private ViewPager viewPager;

  public CirclePageIndicator(Context context) {
    super(context);

    // Initializes the two paint objects used to draw the
    // active and inactive dots.
    activePaint = new Paint();
    activePaint.setStyle(Paint.Style.FILL);
    activePaint.setAntiAlias(true);
    activePaint.setColor(activeColor);

    inactivePaint = new Paint();
    inactivePaint.setStyle(Paint.Style.FILL);
    inactivePaint.setAntiAlias(true);
    inactivePaint.setColor(inactiveColor);

    // Initializes the size of the dot and spacing between the
    // two dots, truncated to whole pixels.
    if (Utils.density < 0) {
      Utils.density = context.getResources().getDisplayMetrics().density;
    }
    // Diameter is 6 dp and the gap is 10 dp, each cast to int so both are whole pixels. At density
    // 1.5 that gives 9 px and 15 px; at 2.0 it gives 12 px and 20 px.
    dotSize = (int) (3 * 2 * Utils.density);
    if (Utils.density < 0) {
      Utils.density = context.getResources().getDisplayMetrics().density;
    }
    dotSpacing = (int) (5 * 2 * Utils.density);
  }

  /**
   * Only stores the pager. Its adapter must be set before measuring or drawing, because
   * getPageCount dereferences it.
   */
  public void setViewPager(ViewPager viewPager) {
    this.viewPager = viewPager;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width;
    // EXACTLY takes the parent's size, and AT_MOST caps the desired width by it. UNSPECIFIED uses
    // the desired width outright. In the last two cases the desired width is first raised to the
    // suggested minimum.
    switch (MeasureSpec.getMode(widthMeasureSpec)) {
      case MeasureSpec.EXACTLY:
        width = MeasureSpec.getSize(widthMeasureSpec);
        break;
      case MeasureSpec.AT_MOST:
        width = Math.min(
            MeasureSpec.getSize(widthMeasureSpec),
            Math.max(getDesiredWidth(), getSuggestedMinimumWidth()));
        break;
      case MeasureSpec.UNSPECIFIED:
        width = Math.max(getDesiredWidth(), getSuggestedMinimumWidth());
        break;
      default:
        width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        break;
    }
    int height;
    // Height follows the same rules, where the desired height is one dot diameter plus vertical
    // padding.
    switch (MeasureSpec.getMode(heightMeasureSpec)) {
      case MeasureSpec.EXACTLY:
        height = MeasureSpec.getSize(heightMeasureSpec);
        break;
      case MeasureSpec.AT_MOST:
        height = Math.min(
            MeasureSpec.getSize(heightMeasureSpec),
            Math.max(getDesiredHeight(), getSuggestedMinimumHeight()));
        break;
      case MeasureSpec.UNSPECIFIED:
        height = Math.max(getDesiredHeight(), getSuggestedMinimumHeight());
        break;
      default:
        height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        break;
    }
    setMeasuredDimension(width, height);
  }

  private int getDesiredWidth() {
    return getContentWidth() + getPaddingLeft() + getPaddingRight();
  }

  private int getContentWidth() {
    // Gaps number one fewer than dots. With 3 pages, 12 px dots and 20 px gaps the row is 3 * 12 +
    // 2 * 20 = 76 px.
    return (viewPager == null) ? 0 : (int) ((getPageCount() * dotSize) + (getPageCount() - 1) * dotSpacing);
  }

  private int getDesiredHeight() {
    return ((viewPager == null) ? 0 : (int) dotSize) + getPaddingTop() + getPaddingBottom();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Find out how much height and width there is in this view.
    final float availableWidth =
        getMeasuredWidth() - (getPaddingLeft() + getPaddingRight());
    final float availableHeight =
        getMeasuredHeight() - (getPaddingTop() + getPaddingBottom());

    // Nothing is drawn when padding leaves no room in either direction.
    if (availableWidth <= 0 ||
        availableHeight <= 0) {
      return;
    }

    final int pageCount = getPageCount();
    // -1 matches no loop index, so without a pager no dot gets the active paint.
    final int activePage = viewPager != null ? viewPager.getCurrentItem() : -1;
    final float dotRadius = dotSize / 2;
    final int dotInterval = (int) (dotSpacing);

    // Dots are centered horizontally and vertically within the padded area.
    float dotY = (availableHeight / 2) + getPaddingTop();
    float dotX = (availableWidth / 2) + getPaddingLeft();
    // Shifts left by half the row width, then right by one radius so dotX is the first dot's
    // center. With 100 px available, no padding and the 76 px row above, dotX = 50 - 38 + 6 = 18,
    // and the later dots fall at 50 and 82.
    dotX -= ((getContentWidth() / 2));
    dotX += dotRadius;

    for (int i = 0; i < pageCount; i++) {
      canvas.drawCircle(dotX, dotY, dotRadius, activePage == i ? activePaint : inactivePaint);
      // Moves from one center to the next by one diameter plus one gap.
      dotX += dotSize + dotInterval;
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  @Override
  public void onPageSelected(int position) {
    // Redraws so the new current item gets the active color. Scroll callbacks do nothing, so the
    // highlight moves only when a page is selected.
    invalidate();
  }
  @Override
  public void onPageScrollStateChanged(int state) {}

  private int getPageCount() {
    // Requires a non-null adapter once a pager is attached.
    return viewPager != null ? viewPager.getAdapter().getCount() : 0;
  }
}
