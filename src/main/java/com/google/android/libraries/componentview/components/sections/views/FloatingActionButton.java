/*
 * Draws a square image button with a round filled background that is rebuilt whenever the fill or
 * ripple color changes. setSize stores a side length, and getLayoutParams writes that length into
 * both width and height each time the params are read. setFillColor and resetRippleColor both go
 * through setColors, which builds the background with createRippleBackground. That method uses
 * createCircleDrawable for each circle layer.
 */
package com.google.android.libraries.componentview.components.sections.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Constructor;

public class FloatingActionButton extends ImageView {

    /**
     * Side length written into the layout width and height. It stays 0 until setSize is called, so
     * before that the view is laid out as 0 by 0.
     */
    private int size;
    private int fillColor;
    private int rippleColor;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public void setSize(int size) {
        this.size = size;
        setScaleType(ScaleType.CENTER_INSIDE);
        requestLayout();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Any width or height set elsewhere is overwritten here on every read, so setSize is the
        // only way to change the view's dimensions.
        ViewGroup.LayoutParams layoutParams = super.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = this.size;
            layoutParams.width = this.size;
        }
        return layoutParams;
    }

    public void setFillColor(int fillColor) {
        setColors(fillColor, this.rippleColor);
    }

    public void resetRippleColor(int ignored) {
        // Keeps the current fill and sets the fixed ripple color 536870912. The int argument does
        // not affect the result.
        setColors(this.fillColor, 536870912);
    }

    public void setColors(int fillColor, int rippleColor) {
        // Both fields start at 0, so a call such as setColors(0, 0) on a new view builds no
        // background at all.
        if ((this.fillColor != fillColor) || (this.rippleColor != rippleColor)) {
            this.fillColor = fillColor;
            this.rippleColor = rippleColor;
            Drawable background = createRippleBackground(fillColor, rippleColor);
            // Setting a background can replace the view's padding with the drawable's padding, so
            // the current padding is read first and restored after the swap.
            int paddingTop = getPaddingTop();
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            int paddingBottom = getPaddingBottom();
            setBackgroundDrawable(background);
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    // RippleDrawable is looked up reflectively; where it is unavailable a pressed-state layer is used instead.
    private static Drawable createRippleBackground(int fillColor, int rippleColor) {
        Drawable circleDrawable = createCircleDrawable(fillColor);
        try {
            Class<?> rippleClass = Class.forName("android.graphics.drawable.RippleDrawable");
            Class<?>[] parameterTypes = new Class<?>[3];
            parameterTypes[0] = ColorStateList.class;
            parameterTypes[1] = Drawable.class;
            parameterTypes[2] = Drawable.class;
            Constructor<?> constructor = rippleClass.getConstructor(parameterTypes);
            Object[] arguments = new Object[3];
            // The ripple uses a single-color list made from rippleColor, the fill circle as its
            // content and a null mask.
            arguments[0] = ColorStateList.valueOf(rippleColor);
            arguments[1] = circleDrawable;
            arguments[2] = null;
            Drawable rippleDrawable = (Drawable) constructor.newInstance(arguments);
            return rippleDrawable;
        } catch (Exception exception) {
            // Any exception from the reflective lookup or construction lands here. The fill circle
            // sits underneath a state layer that shows a rippleColor circle for state 16842919 and
            // a circle of color 17170445 otherwise.
            StateListDrawable stateListDrawable = new StateListDrawable();
            Drawable pressedDrawable = createCircleDrawable(rippleColor);
            stateListDrawable.addState(new int[]{16842919}, pressedDrawable);
            int[] defaultState = new int[0];
            Drawable defaultDrawable = createCircleDrawable(17170445);
            stateListDrawable.addState(defaultState, defaultDrawable);
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{circleDrawable, stateListDrawable});
            return layerDrawable;
        }
    }

    private static GradientDrawable createCircleDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape code 1 with a solid color; the size comes from the bounds the view later gives the
        // drawable.
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
}
