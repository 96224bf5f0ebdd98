// Stand-in for the photo viewer library's PhotoView: draws one photo centred and fitted to the view, no larger than its maximum initial scale.
package com.android.ex.photo.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PhotoView extends View {
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix mMatrix = new Matrix();
    private Bitmap mBitmap;
    private float mMaxInitialScale = 1.0f;
    private boolean mFullScreen;
    private boolean mTransformsEnabled;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the bitmap. */
    public final void a(Bitmap bitmap) {
        mBitmap = bitmap;
        requestLayout();
        invalidate();
    }

    /** Sets the largest scale at which the photo is first shown. */
    public final void a(float maxInitialScale) {
        mMaxInitialScale = maxInitialScale;
        invalidate();
    }

    /** Sets whether the photo shows in full screen. */
    public final void a(boolean fullScreen) {
        mFullScreen = fullScreen;
        invalidate();
    }

    /** Sets whether the photo may be moved and scaled; this plain view always shows it fitted. */
    public final void b(boolean enableTransforms) {
        mTransformsEnabled = enableTransforms;
    }

    /** Drops the photo. */
    public final void c() {
        mBitmap = null;
        invalidate();
    }

    /** Puts the photo back to its first, fitted place. */
    public final void e() {
        invalidate();
    }

    /** Whether the photo takes a move to the left itself: a fitted photo never does. */
    public final boolean a() {
        return false;
    }

    /** Whether the photo takes a move to the right itself: a fitted photo never does. */
    public final boolean b() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mBitmap.getWidth() == 0 || mBitmap.getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / mBitmap.getWidth(),
                (float) getHeight() / mBitmap.getHeight());
        scale = Math.min(scale, mMaxInitialScale);
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate((getWidth() - mBitmap.getWidth() * scale) / 2,
                (getHeight() - mBitmap.getHeight() * scale) / 2);
        canvas.drawBitmap(mBitmap, mMatrix, mPaint);
    }
}
