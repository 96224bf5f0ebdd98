/*
 * A progress bar whose indeterminate drawing is a SpinnerDrawable built on this view; every
 * constructor calls setup, which also reads the spinner colour resource into color.
 */
package com.google.android.wearable.hangouts.wearablesupport;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import unnamed.SpinnerDrawable;

public class ProgressSpinner extends ProgressBar {
    public int color;

    public ProgressSpinner(Context context) {
        super(context);
        setup(context);
    }

    public ProgressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public ProgressSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    private void setup(Context context) {
        color = context.getResources().getColor(R.color.spinner_color);
        setIndeterminateDrawable(new SpinnerDrawable(this));
    }

    /**
     * Returns where value lies between min and max, so min 10, max 20, value 15 gives 0.5. Equal
     * bounds return 0 instead of dividing by zero.
     */
    public static float inverseLerp(float min, float max, float value) {
        if (min != max) return (value - min) / (max - min);
        return 0;
    }
}
