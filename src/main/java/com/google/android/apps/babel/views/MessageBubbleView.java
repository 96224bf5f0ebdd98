/*
 * LinearLayout whose measured width can be narrowed to a point between a minimum and its natural
 * width. Each onMeasure records the natural width from super, then uses fixedWidth in its place
 * when one is set.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MessageBubbleView extends LinearLayout {
    private int fullWidth;
    private int fixedWidth = -1;

    public MessageBubbleView(Context context) {
        this(context, null);
    }

    public MessageBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        fullWidth = getMeasuredWidth();

        if (this.fixedWidth > 0) {
            setMeasuredDimension(this.fixedWidth, getMeasuredHeight());
        } else {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    /**
     * A fraction of 1 removes the override; otherwise the width is minWidth + (fullWidth -
     * minWidth) × fraction, truncated, e.g. 100 + 300 × 0.5 = 250. fullWidth comes from the last
     * measure, so it must follow one.
     */
    public final void setWidthFraction(float fraction, int minWidth) {
        if (fraction == 1.0f) {
            this.fixedWidth = -1;
        } else {
            int interpolatedWidth = (int) ((this.fullWidth - minWidth) * fraction);
            this.fixedWidth = minWidth + interpolatedWidth;
        }
        requestLayout();
    }
}
