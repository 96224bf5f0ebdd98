/*
 * Draws a row of five stars from one half-star bitmap, coloured by rating in half-star steps.
 * onMeasure fixes a star size and offsets that keep the row at a 5.08:1 aspect and centred in the
 * padded area. onDraw reads these values to place each star as a left half drawn directly and a
 * right half drawn through a mirrored matrix. The colour and rating setters redraw only when the
 * value changes.
 */
package com.google.android.libraries.componentview.components.elements.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.google.android.libraries.componentview.components.elements.R$drawable;

public class StarRatingView extends View {

  private final Paint filledPaint = new Paint();

  private final Paint emptyPaint = new Paint();

  private final RectF leftRect = new RectF();

  private final RectF rightRect = new RectF();

  private final Matrix rightMatrix = new Matrix();

  private final Matrix fitMatrix = new Matrix();

  private float rating;

  private int starColor;

  private int emptyColor;

  private int starSize;

  private int starSpacing;

  private int verticalOffset = 0;

  private int horizontalOffset = 0;

  /**
   * Field initializers run after super(context), so getResources() is available here. srcRect
   * depends on this bitmap and must stay declared after it.
   */
  private final Bitmap starBitmap = BitmapFactory.decodeResource(getResources(), R$drawable.half_star);

  private final Rect srcRect = new Rect(0, 0, starBitmap.getWidth(), starBitmap.getHeight());

  private final RectF srcRectF = new RectF(srcRect);

  /**
   * The constructor sets this to flip x within the bitmap width, so x maps to width - x.
   */
  private final Matrix mirrorMatrix = new Matrix();

  public StarRatingView(Context context) {
    super(context);
    mirrorMatrix.setScale(-1f, 1f);
    mirrorMatrix.postTranslate(starBitmap.getWidth(), 0);

    // Both colour fields start at 0, so these non-zero values always pass the change check and
    // install the colour filters.
    setStarColor(0xffe7711b);
    setEmptyColor(0xffeeeeee);

    filledPaint.setFilterBitmap(true);
    emptyPaint.setFilterBitmap(true);

    setLayerType(View.LAYER_TYPE_HARDWARE, null);
  }

  public void setStarColor(int color) {
    if (this.starColor != color) {
      this.starColor = color;
      // MULTIPLY tints the bitmap's pixels by the colour, so one bitmap serves both filled and
      // empty halves.
      this.filledPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
      invalidate();
    }
  }

  public void setEmptyColor(int color) {
    if (this.emptyColor != color) {
      this.emptyColor = color;
      this.emptyPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
      invalidate();
    }
  }

  public void setRating(float rating) {
    if (this.rating != rating) {
      this.rating = rating;
      invalidate();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    int innerWidth = width - getPaddingLeft() - getPaddingRight();
    int innerHeight = height - getPaddingTop() - getPaddingBottom();
    // Five stars plus four spacings of 0.02 star sizes.
    int expectedWidth = (int) (innerHeight * 5.08f);
    // For example, innerHeight 50 gives expectedWidth 254 (five stars of 50 plus four gaps of 1),
    // and innerWidth 254 gives expectedHeight 50.
    int expectedHeight = (int) (innerWidth / 5.08f);

    // If component size is big enough, and measurement spec is not strict, adjust the measure.
    if (innerWidth > expectedWidth
        && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
      width = getPaddingLeft() + expectedWidth + getPaddingRight();
      innerWidth = expectedWidth;
    }
    if (innerHeight > expectedHeight
        && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
      height = getPaddingTop() + expectedHeight + getPaddingBottom();
      innerHeight = expectedHeight;
    }

    // Under an EXACTLY spec the box can stay larger than the row, so the smaller dimension wins
    // and the slack is split evenly. For example, innerWidth 300 with expectedWidth 254 gives
    // horizontalOffset 23.
    int starsWidth = Math.min(innerWidth, expectedWidth);
    int starsHeight = Math.min(innerHeight, expectedHeight);
    this.horizontalOffset = (innerWidth - starsWidth) / 2;
    this.verticalOffset = (innerHeight - starsHeight) / 2;
    this.starSize = starsHeight;
    this.starSpacing = (int) (starsHeight * 0.02f);

    setMeasuredDimension(width, height);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (starSize > 0) {
      for (int i = 0; i < 5; i++) {
        // Clamped share of star i; for example, rating 3.6 gives 1 for i < 3, 0.6 for i = 3 and 0
        // after.
        float starFilled = Math.min(1, Math.max(0, rating - i));
        int leftRectStartX = getPaddingLeft() + horizontalOffset + i * (starSize + starSpacing);
        int leftRectEndX = leftRectStartX + starSize / 2;
        int rightRectStartX = leftRectStartX + starSize;
        int rectStartY = getPaddingTop() + verticalOffset;
        int rectEndY = rectStartY + starSize;
        // Halves switch at 0.25 and 0.75, so 0.6 draws a filled left half and an empty right half.
        Paint leftPaint = starFilled < 0.25 ? emptyPaint : filledPaint;
        Paint rightPaint = starFilled < 0.75 ? emptyPaint : filledPaint;
        this.leftRect.set(leftRectStartX, rectStartY, leftRectEndX, rectEndY);
        canvas.drawBitmap(starBitmap, srcRect, leftRect, leftPaint);
        this.rightRect.set(leftRectEndX, rectStartY, rightRectStartX, rectEndY);
        this.fitMatrix.setRectToRect(srcRectF, rightRect, Matrix.ScaleToFit.FILL);
        // setConcat applies mirrorMatrix first, so the bitmap is flipped within its own bounds and
        // then stretched onto rightRect.
        this.rightMatrix.setConcat(fitMatrix, mirrorMatrix);
        canvas.drawBitmap(starBitmap, rightMatrix, rightPaint);
      }
    }
  }

}
