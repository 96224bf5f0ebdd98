/*
 * Measures the image as an ImageView normally would, then, once both parts of the ratio are
 * positive, replaces the measured height with the width scaled by that ratio. setAspectRatio
 * requests a new layout only when the ratio actually changes.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image whose height follows its width in the ratio set by setAspectRatio.
 */
public class FixedAspectRatioImageView extends ImageView {
    private int aspectWidth;
    private int aspectHeight;

    public FixedAspectRatioImageView(Context context) {
        this(context, null);
    }

    public FixedAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int width, int height) {
        if (width != aspectWidth || height != aspectHeight) {
            aspectWidth = width;
            aspectHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectWidth > 0 && aspectHeight > 0) {
            int width = getMeasuredWidth();
            // The long cast keeps width times aspectHeight from overflowing int before the
            // division; for example, width 300 with ratio 4:3 gives 300 * 3 / 4 = 225.
            setMeasuredDimension(width, (int) ((long) width * aspectHeight / aspectWidth));
        }
    }
}
