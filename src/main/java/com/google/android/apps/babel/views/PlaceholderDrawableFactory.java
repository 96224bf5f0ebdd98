package com.google.android.apps.babel.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Makes what a view shows while its content loads: a grey placeholder, or one that pulses
 * between two greys.
 */
public class PlaceholderDrawableFactory {

    private static final int LIGHT_GREY = 0xFFE5E5E5;
    private static final int DARK_GREY = 0xFFCCCCCC;
    private static final int PULSE_FRAME_MS = 500;

    public PlaceholderDrawableFactory(Context context) {
    }

    /** A pulsing placeholder when animated is true, else a plain grey one. */
    public Drawable createPlaceholder(boolean animated) {
        return animated ? createAnimation(false) : new ColorDrawable(LIGHT_GREY);
    }

    /** Two greys in turn, started at once when startNow is true. */
    public AnimationDrawable createAnimation(boolean startNow) {
        AnimationDrawable animation = new AnimationDrawable();
        animation.addFrame(new ColorDrawable(LIGHT_GREY), PULSE_FRAME_MS);
        animation.addFrame(new ColorDrawable(DARK_GREY), PULSE_FRAME_MS);
        animation.setOneShot(false);
        if (startNow) {
            animation.start();
        }
        return animation;
    }
}
