/*
 * A frame layout that reports its measured height to an optional SizeListener after every measure
 * pass. Measuring can run several times per layout, so the listener may receive the same height
 * repeatedly.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AudienceView$SizeReportingFrameLayout extends FrameLayout {
    private SizeListener sizeListener;

    public final void setSizeListener(SizeListener listener) {
        this.sizeListener = listener;
    }

    public AudienceView$SizeReportingFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AudienceView$SizeReportingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudienceView$SizeReportingFrameLayout(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first so that getMeasuredHeight returns this pass's value.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.sizeListener != null) {
            SizeListener listener = this.sizeListener;
            getMeasuredWidth();
            listener.onSizeChanged(getMeasuredHeight());
        }
    }
}
