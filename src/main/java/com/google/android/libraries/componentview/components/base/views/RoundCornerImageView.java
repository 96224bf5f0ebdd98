/*
 * Clips the image to a rounded rectangle the size of the view before drawing it, using the radii
 * set through setRadii; with no radii set, it draws as a plain ImageView.
 */
package com.google.android.libraries.componentview.components.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * An ImageView clipped to a rounded rectangle with the given corner radii.
 */
public class RoundCornerImageView extends ImageView {

    /**
     * Passed to Path.addRoundRect, which takes eight values: an x and a y radius for each corner.
     */
    private float[] radii;

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public void setRadii(float[] radii) {
        this.radii = radii;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radii != null) {
            Path clipPath = new Path();
            int w = this.getWidth();
            int h = this.getHeight();
            // The clip is rebuilt on each draw from the current size, so it follows resizing.
            clipPath.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
