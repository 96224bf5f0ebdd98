/*
 * Lays out as a LinearLayout, then reports the width from the parent's spec and the measured
 * height scaled by heightRatio.
 */
package com.google.android.gms.people.ownerslisthelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

class ShrinkingItem extends LinearLayout {
    private float heightRatio;

    public ShrinkingItem(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ShrinkingItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A ratio of 1.0 leaves the measured height unchanged.
        this.heightRatio = 1.0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        if (this.heightRatio != 1.0f) {
            // Rounded to the nearest pixel: a measured height of 201 with ratio 0.5 gives 100.5,
            // which rounds to 101.
            measuredHeight = Math.round(((float) measuredHeight) * this.heightRatio);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
