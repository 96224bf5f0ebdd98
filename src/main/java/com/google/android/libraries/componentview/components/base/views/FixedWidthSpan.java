/*
 * A text span that takes up a fixed width, given in density-independent pixels, and draws nothing,
 * leaving an empty gap of that size in the line.
 */
package com.google.android.libraries.componentview.components.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.google.android.libraries.componentview.core.Utils;

/**
 * A replacement span of fixed width that draws nothing.
 */
public class FixedWidthSpan extends ReplacementSpan {
    private final int width;

    public FixedWidthSpan(Context context, float width) {
        // A negative Utils.density means it has not been set; the first use fills it from the
        // display metrics.
        if (Utils.density < 0) {
            Utils.density = context.getResources().getDisplayMetrics().density;
        }
        // Converted to pixels and truncated; 8 at density 2.75 gives 22.
        this.width = (int) (width * Utils.density);
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top,
                     int y, int bottom, Paint paint) {
        // Draws nothing; getSize alone reserves the space.
        return;
    }
}
