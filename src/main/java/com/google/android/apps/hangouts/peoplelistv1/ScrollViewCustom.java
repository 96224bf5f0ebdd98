/*
 * ScrollView that clamps its height between minHeight and maxHeight from XML attributes and
 * animates toward the clamped content height over 200 ms. The ObjectAnimator drives setHeight
 * through the "height" property. The animating flag, set before an animation starts and otherwise
 * changed only through setAnimating, blocks new animations. When content is taller than maxHeight,
 * heightRunnable is posted on the handler.
 */
package com.google.android.apps.hangouts.peoplelistv1;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.StyleableAttrs2;
import unnamed.HeightAnimatorListener;
import unnamed.HeightCheckRunnable;

public class ScrollViewCustom extends ScrollView {
    private ObjectAnimator heightAnimator;
    private Handler handler = new Handler();
    /**
     * Without the attribute there is no upper limit, and minHeight defaults to 0.
     */
    private int maxHeight = Integer.MAX_VALUE;
    private int minHeight;
    private boolean animating;

    private Runnable heightRunnable = new HeightCheckRunnable(this);

    public ScrollViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs2.scrollViewCustom, 0, 0);
        try {
            this.maxHeight = array.getDimensionPixelSize(StyleableAttrs2.scrollViewCustomMaxHeight, this.maxHeight);
            this.minHeight = array.getDimensionPixelSize(StyleableAttrs2.scrollViewCustomMinHeight, this.minHeight);
        } finally {
            array.recycle();
        }
        if (this.heightAnimator == null) {
            // The "height" property is applied through setHeight(int); real start and end values
            // are set in onMeasure.
            this.heightAnimator = ObjectAnimator.ofInt(this, "height", 0, 0);
            this.heightAnimator.addListener(new HeightAnimatorListener(this));
            this.heightAnimator.setDuration(200);
            this.heightAnimator.setTarget(this);

        }
    }

    public static Runnable getHeightRunnable(ScrollViewCustom view) {
        return view.heightRunnable;
    }

    public static boolean setAnimating(ScrollViewCustom view, boolean animating) {
        view.animating = animating;
        // Returns the value it just stored.
        return animating;
    }

    public static Handler getPostHandler(ScrollViewCustom view) {
        return view.handler;
    }

    public static int getMaxHeight(ScrollViewCustom view) {
        return view.maxHeight;
    }



    public void setHeight(int height) {
        // Requires layout params already set, since they are changed in place.
        getLayoutParams().height = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Read before super.onMeasure measures the child, so this is the child's height from the
        // previous pass; the view must have a child.
        int desiredHeight = getChildAt(0).getMeasuredHeight();
        // Example: min 100 and max 400 turn content 600 into 400 and content 50 into 100.
        int actualHeight = Math.min(this.maxHeight, Math.max(this.minHeight, desiredHeight));
        // The parent's height size is capped at maxHeight while its mode is kept.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.min(this.maxHeight, MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.getMode(heightMeasureSpec)));
        // No new animation starts when the height already matches or one is running; content
        // taller than maxHeight posts heightRunnable.
        if (actualHeight == getMeasuredHeight() || this.animating) {
            if (desiredHeight > this.maxHeight) {
                this.handler.post(this.heightRunnable);
            }
        } else if (!this.animating) {
            // Set before starting, so measure passes during the animation don't restart it.
            this.animating = true;
            this.heightAnimator.setIntValues(getMeasuredHeight(), actualHeight);
            this.heightAnimator.start();
        }
    }
}
