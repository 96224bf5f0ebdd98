package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text that can be shrunk and faded by a fraction, as the message time is when it hides.
 */
public class ScalingTextView extends TextView {

    public ScalingTextView(Context context) {
        super(context);
    }

    public ScalingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalePercentage(float percentage) {
        setScaleX(percentage);
        setScaleY(percentage);
    }

    public void setAlphaPercentage(float percentage) {
        setAlpha(percentage);
    }
}
