/*
 * Draws a span's text inside a stroked rectangle, with horizontal padding on both sides. getSize
 * reports the text width plus twice the padding so the layout makes room. draw outlines that area
 * and places the text after the left padding.
 */
package com.google.android.libraries.componentview.components.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.google.android.libraries.componentview.core.Utils;

/**
 * Span to display text with border around.
 */
public class BorderedSpan extends ReplacementSpan {
    private final int horizontalPadding;
    private final Context context;

    public BorderedSpan(Context context) {
        this.context = context;
        // A Utils.density below zero means it has not been set; the first span that needs it fills
        // it from the display metrics.
        if (Utils.density < 0) {
            Utils.density = context.getResources().getDisplayMetrics().density;
        }
        // 3 density-independent pixels converted to pixels and truncated; at density 2.0 this is
        // 6.
        horizontalPadding = (int) (3 * Utils.density);
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        return horizontalPadding * 2 + (int) (paint.measureText(charSequence, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top,
                     int y, int bottom, Paint paint) {
        final float width = paint.measureText(charSequence, start, end);
        // The stroke is drawn with a copy, so the original paint, used below for the text, keeps
        // its own style.
        Paint tempPaint = new Paint(paint);
        tempPaint.setStyle(Paint.Style.STROKE);
        tempPaint.setAntiAlias(true);

        // The box runs from one pixel above the ascent to one pixel below the descent, both
        // measured from the baseline y.
        canvas.drawRect(x, y + paint.ascent()-1,
                x + width + horizontalPadding * 2, y + paint.descent()+1, tempPaint);
        canvas.drawText(charSequence, start, end, x + horizontalPadding, y, paint);
    }
}
